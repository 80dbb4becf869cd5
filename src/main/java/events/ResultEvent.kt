package events

/** Posted when a new calculation result replaces the result pages on screen. */
class ResultEvent
