// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): a tab
// title, told when it is selected and how far it has entered or left during a swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (still selected) to 1 (fully left). */
    void onLeave(boolean leftToRight, int index, float leavePercent, int totalCount);

    /** enterPercent runs from 0 (not selected) to 1 (fully entered). */
    void onEnter(boolean leftToRight, int index, float enterPercent, int totalCount);
}
