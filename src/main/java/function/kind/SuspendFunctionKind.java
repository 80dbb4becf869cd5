/*
 * A final FunctionKindBase subclass that offers one shared instance named "SuspendFunction",
 * paired with o_2.f.
 */
package function.kind;

import kotlin.reflect.jvm.internal.impl.builtins.o_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class SuspendFunctionKind extends FunctionKindBase {
    public static final SuspendFunctionKind instance = new SuspendFunctionKind("SuspendFunction", o_2.f);

    /**
     * The public constructor still allows other name and FqName pairs.
     */
    public SuspendFunctionKind(String name, FqName fqName) {
        super(name, fqName);
    }
}
