/*
 * Pairs a main tab with a page location inside it.
 */
package app.events

import com.draratia.ui.activity.main.MainBaseActivity

class TabLocation(val tab: MainBaseActivity.MainTab, val location: MainBaseActivity.PageLocation) {
    /**
     * Defaults the location to PageLocation.None when only a tab is given.
     */
    constructor(tab: MainBaseActivity.MainTab) : this(tab, MainBaseActivity.PageLocation.None)
}
