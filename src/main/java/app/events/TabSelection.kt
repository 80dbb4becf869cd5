/*
 * Pairs a main tab with whether it is selected.
 */
package app.events

import com.draratia.ui.activity.main.MainBaseActivity

class TabSelection(val tab: MainBaseActivity.MainTab, val selected: Boolean)
