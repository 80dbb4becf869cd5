// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): gives a
// CommonNavigator its tab count, a title view for each tab and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for a bar without an indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width a title takes in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
