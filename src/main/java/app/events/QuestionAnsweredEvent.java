/*
 * Immutable carrier of one int position, set at construction.
 */
package app.events;

public final class QuestionAnsweredEvent {
    public final int position;

    public QuestionAnsweredEvent(int position) {
        this.position = position;
    }

}
