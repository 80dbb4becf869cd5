package app.rx.ops;

import app.handlers.ViewEventHandler;

import reactive.Observable;
import reactive.Observer2;

// -----------------------------------------------------------------------------------------------
// FilterOperator
// Adds a layer between upstream Observable and downstream Observer.
// -----------------------------------------------------------------------------------------------
public final class FilterOperator extends UpstreamOperator {

    public final ViewEventHandler predicate;

    // @param source - a reference to upstream Observable.
    public FilterOperator(Observable source, ViewEventHandler predicate) {
        super(source);
        this.predicate = predicate;
    }

    // Use { upstream Observable, downstream Observer, predicate } to create the filtering
    @Override
    public final void subscribeActual(Observer2 downstreamObserver) {
        // Each subscription gets its own FilterObserver, so terminal state is per subscriber. The
        // predicate instance is shared by all of them.
        FilterObserver filterObserver = new FilterObserver(downstreamObserver, this.predicate);
        // subscribe the filterObserver to upstream
        this.upstream.subscribe(filterObserver);
    }
}
