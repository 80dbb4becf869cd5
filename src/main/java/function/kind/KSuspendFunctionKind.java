/*
 * A final FunctionKindBase subclass that offers one shared instance named "KSuspendFunction",
 * paired with o_2.i.
 */
package function.kind;

import kotlin.reflect.jvm.internal.impl.builtins.o_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class KSuspendFunctionKind extends FunctionKindBase {
    public static final KSuspendFunctionKind instance = new KSuspendFunctionKind("KSuspendFunction", o_2.i);

    /**
     * The public constructor still allows other name and FqName pairs.
     */
    public KSuspendFunctionKind(String name, FqName fqName) {
        super(name, fqName);
    }
}
