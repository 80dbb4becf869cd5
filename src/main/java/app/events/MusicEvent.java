/*
 * Immutable carrier of a single int songId, set in the constructor.
 */
package app.events;

public final class MusicEvent {
    public final int songId;

    public MusicEvent(int songId) {
        this.songId = songId;
    }

}
