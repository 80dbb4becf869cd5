package app.rx.ops;

import observers.WrappedObserver;

import reactive.Observer2;
import reactive.Scheduler;
import reactive.Worker;

import java.util.concurrent.TimeUnit;

// Subscribes upstream through a timed observer that runs on a worker of the given scheduler.
public final class TimedSubscribeOperator extends UpstreamOperator {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    /**
     * The upstream is always a FilterOperator, so items reach this operator already filtered.
     */
    public TimedSubscribeOperator(FilterOperator delegateOp, TimeUnit unit, Scheduler scheduler) {
        super(delegateOp);
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        // The downstream observer is wrapped before it is handed to the worker-based observer.
        WrappedObserver rxObserver = new WrappedObserver(observer);
        // A new worker is created for each subscription, so subscribers never share one.
        Worker worker = this.scheduler.createWorker();
        io.reactivex.internal.operators.observable.b_2 timedObserver =
                new io.reactivex.internal.operators.observable.b_2(rxObserver, unit, worker);

        // now we chain this operator to upstream.
        this.upstream.subscribe(timedObserver);
    }
}
