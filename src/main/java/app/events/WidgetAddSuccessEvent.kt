package app.events

/** A home-screen widget was added. */
class WidgetAddSuccessEvent
