package app.events

/** The user's gender or body data changed; views drawn for them refresh. */
class ClickEvent
