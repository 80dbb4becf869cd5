/*
 * Runnable action holding a RoomDatabase and an invalidation observer, both handed to one of two
 * RxRoom companion helpers chosen by kind when run.
 */
package androidx.room;

import reactive.RunnableAction;

public final class ObserverRunnable implements RunnableAction {
    public final int kind;
    public final RoomDatabase database;
    public final InvalidationTracker.Observer observer;

    public ObserverRunnable(RoomDatabase database, InvalidationTracker.Observer observer, int kind) {
        this.kind = kind;
        this.database = database;
        this.observer = observer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RxRoom.Companion) null).d(this.database, (RxRoom$Companion$createObservable$1$observer$1) this.observer);
                return;
            // Kinds other than 0 need the observer to be the createFlowable observer type, as kind
            // 0 needs the createObservable type; otherwise the cast throws ClassCastException.
            default:
                ((RxRoom.Companion) null).c(this.database, (RxRoom$Companion$createFlowable$1$observer$1) this.observer);
        }
    }
}
