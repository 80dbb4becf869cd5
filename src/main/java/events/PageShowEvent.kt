package events

import com.draratia.model.StepPageType

/** Posted when a function page is shown, with the page it is. */
class PageShowEvent(val pageType: StepPageType)
