package app.events

/** Height or weight changed, so the report figures are recalculated. */
class ReportDataEvent
