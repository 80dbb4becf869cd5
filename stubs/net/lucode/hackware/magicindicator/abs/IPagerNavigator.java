// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on Maven Central): what a
// MagicIndicator hosts and forwards the pager's callbacks to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
