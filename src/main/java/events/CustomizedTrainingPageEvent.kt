package events

/** Asks the customized-training pager to go one page forward ([isForward]) or back. */
class CustomizedTrainingPageEvent(val isForward: Boolean)
