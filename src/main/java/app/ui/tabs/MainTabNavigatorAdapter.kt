/*
 * Builds the main navigator's tab views for a CommonNavigatorAdapter, one per entry in items,
 * styling each from the ViewPagerUtils lists at the same index. Clicks are forwarded to the
 * callback with the tab index, and no indicator is drawn.
 */
package app.ui.tabs

import android.content.Context
import android.view.View
import com.frame.work.base.Ktx
import com.draratia.ui.widget.indicator.MainNavigatorItem
import app.dialog.callback.TabClickCallback
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MainTabNavigatorAdapter(val items: ArrayList<*>, val clickListener: TabClickCallback) : CommonNavigatorAdapter() {
  override fun getCount(): Int = items.size

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {
    val titleTab = MainNavigatorItem(Ktx.appContext)
    // A null text hides the tab but keeps its space, since INVISIBLE views still take part in
    // layout. Every ViewPagerUtils list needs at least as many entries as items, or indexing
    // throws.
    if (ViewPagerUtils.texts[index] == null) titleTab.visibility = View.INVISIBLE
    ViewPagerUtils.texts[index]?.apply { titleTab.setText(this) }
    ViewPagerUtils.textColors[index]?.apply { titleTab.setTextColor(this) }
    titleTab.setIconColor(ViewPagerUtils.iconColors[index])
    // A missing size falls back to 0.
    titleTab.setIconSize(ViewPagerUtils.iconSizes[index] ?: 0)
    titleTab.setIcon(ViewPagerUtils.icons[index])
    titleTab.setBackground(ViewPagerUtils.backgrounds[index])
    titleTab.setOnClickListener { clickListener.onTabClick(index) }
    return titleTab
  }

  override fun getIndicator(context: Context): IPagerIndicator? =
    null
}
