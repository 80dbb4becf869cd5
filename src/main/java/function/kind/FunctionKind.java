/*
 * A final FunctionKindBase subclass that offers one shared instance named "Function", paired with
 * o_2.l.
 */
package function.kind;

import kotlin.reflect.jvm.internal.impl.builtins.o_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FunctionKind extends FunctionKindBase {
    /**
     * The public constructor still allows other name and FqName pairs.
     */
    public static final FunctionKind instance = new FunctionKind("Function", o_2.l);

    public FunctionKind(String name, FqName fqName) {
        super(name, fqName);
    }
}
