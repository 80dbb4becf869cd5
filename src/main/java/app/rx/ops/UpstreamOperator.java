/*
 * Base for operators that keep the source Observable they subscribe to.
 */
package app.rx.ops;

import reactive.Observable;

public abstract class UpstreamOperator extends Observable {
    public final Observable upstream;

    public UpstreamOperator(Observable source) {
        this.upstream = source;
    }
}
