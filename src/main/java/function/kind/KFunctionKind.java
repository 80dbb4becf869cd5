/*
 * A final FunctionKindBase subclass that offers one shared instance named "KFunction", paired with
 * o_2.i.
 */
package function.kind;

import kotlin.reflect.jvm.internal.impl.builtins.o_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class KFunctionKind extends FunctionKindBase {
    public static final KFunctionKind instance = new KFunctionKind("KFunction", o_2.i);

    /**
     * The public constructor still allows other name and FqName pairs.
     */
    public KFunctionKind(String name, FqName fqName) {
        super(name, fqName);
    }
}
