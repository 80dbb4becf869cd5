package app.base.holder;

import common.DashParams;

/**
 * Adds nothing and behaves exactly as DashParams.
 */
public final class CircleDashParams extends DashParams {
}
