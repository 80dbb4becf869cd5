package app.events;

/**
 * The event the home course card posts 200 ms after it switches to the TRAIN tab, when the first course
 * group has a category. Its library-internal roles are in AnalyticsInitializerLibraryCopies (left out).
 */
public final class AnalyticsInitializer {
}
