package time

/** The clock handed to the settings parsers. */
interface TimeSource
