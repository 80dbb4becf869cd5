package app.events

import com.draratia.ui.activity.main.MainBaseActivity

/** Asks the page that shows [pageLocation] (a plan, train or step page of the main tabs) to come forward. */
class PlanningPageEvent(val pageLocation: MainBaseActivity.PageLocation)
