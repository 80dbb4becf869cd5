/*
 * A Function0 that does nothing and returns Unit.INSTANCE, usable wherever a no-op callback is
 * needed.
 */
package ad.pricing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
