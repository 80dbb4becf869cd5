/*
 * A PoolBase subclass with one shared DEFAULT instance, built with parallelism 1.
 */
package ad.pricing;

import concurrency.PoolBase;

public final class ThreadPool extends PoolBase {

    public final static ThreadPool DEFAULT = new ThreadPool(1);

    public ThreadPool(int parallelism) {
        super(parallelism);
    }
}
