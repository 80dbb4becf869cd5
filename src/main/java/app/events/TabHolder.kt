/*
 * Wraps one MainTab, exposing the constructor's tabIndex argument as tab.
 */
package app.events

import com.draratia.ui.activity.main.MainBaseActivity

class TabHolder(tabIndex: MainBaseActivity.MainTab) {

    val tab: MainBaseActivity.MainTab = tabIndex
}
