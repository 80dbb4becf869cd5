/*
 * A final subclass of DashParams that adds no members, so it behaves exactly like its parent.
 */
package app.base.holder;

import com.draratia.ui.widget.line.DashParams;

public final class CircleDashParams extends DashParams {
}
