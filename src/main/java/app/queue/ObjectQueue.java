/*
 * Adds a size query and disposal to the basic queue operations.
 */
package app.queue;

import app.rx.disposable.Disposable;

public interface ObjectQueue extends Disposable, SimpleQueue {
   int size();
}
