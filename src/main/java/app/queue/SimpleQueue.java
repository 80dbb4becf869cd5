/*
 * Minimal queue contract: offer adds, poll removes, plus clear and emptiness check.
 */
package app.queue;

public interface SimpleQueue {
   void clear();

   boolean isEmpty();

   boolean offer(Object value);

   Object poll();
}
