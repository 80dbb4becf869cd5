/*
 * Sits between an upstream source and a downstream observer, passing on only the values the
 * predicate accepts. When the upstream Disposable is also a queue, downstream may pull through
 * poll instead of receiving onNext, and poll applies the same predicate. The done flag makes the
 * first terminal event the only one delivered.
 */
package app.rx.ops;

import jalrinia.RxErrors;

import app.rx.disposable.Disposable;

import app.handlers.ViewEventHandler;

import io.reactivex.internal.disposables.DisposableHelper;

import app.queue.ObjectQueue;

import reactive.Observer2;

// ----------------------------------------------------------------------------------------------------
// FilterObserver
// Inserts a "predicate" layer between upstream publisher and downstream observer.
//
// Only items accepted by the predicate are passed on to the downstream observer.
// -----------------------------------------------------------------------------------------------------
public final class FilterObserver implements Observer2, ObjectQueue {
    public final Observer2 downstream;
    public final ViewEventHandler predicate;

    public Disposable disposable;
    public ObjectQueue queueDisposable;

    public boolean done;

    public FilterObserver(Observer2 downstream, ViewEventHandler predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Rejects a second subscription while one is already held, leaving the existing one in
        // place.
        boolean valid = DisposableHelper.validate(this.disposable, disposable);
        if (!valid) return;
        this.disposable = disposable;
        if (disposable instanceof ObjectQueue) {
            this.queueDisposable = (ObjectQueue) disposable;
        }
        downstream.onSubscribe(this);
    }

    @Override
    public final void clear() {
        // This and isEmpty require that upstream supplied a queue in onSubscribe; otherwise
        // queueDisposable is null.
        this.queueDisposable.clear();
    }

    @Override
    public final void onNext(Object next) {
        Observer2 downstream = this.downstream;
        boolean notify;
        try {
            notify = predicate.matches(next);
        } catch (Throwable throwable) {
            // Fatal errors are rethrown; any other predicate failure cancels upstream and ends the
            // stream with that error instead of passing the value on.
            io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
            this.disposable.dispose();
            onError(throwable);
            return;
        }
        if (notify) {
            downstream.onNext(next);
        }
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final int size() {
        // Always 0; the count after filtering is not known in advance.
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (this.done) return;
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        // After a terminal event, a further error is not delivered downstream but handed to
        // RxErrors.
        if (this.done) {
            RxErrors.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public final Object poll() {
        Object value;
        // Skips rejected values; e.g. with 1, 2, 3 queued and a predicate for even values this
        // returns 2, and null means the queue is empty.
        do {
            value = this.queueDisposable.poll();
        } while (value != null && !predicate.matches(value));
        return value;
    }
}
