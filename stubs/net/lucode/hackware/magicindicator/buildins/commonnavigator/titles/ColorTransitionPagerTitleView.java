// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): a tab
// title whose colour moves between the normal and the selected colour as its tab enters or leaves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(boolean leftToRight, int index, float leavePercent, int totalCount) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(boolean leftToRight, int index, float enterPercent, int totalCount) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    private static int blend(float fraction, int from, int to) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, from, to);
    }
}
