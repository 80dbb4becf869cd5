/*
 * Wraps a route list with a cursor; hasNext checks the cursor against the size, and hasNoRoutes
 * counts null as empty.
 */
package app.analytics

class EventBatch(val routes: ArrayList<Any>) {

    var index = 0

    constructor(index: Int) : this(ArrayList(5)) {
        this.index = index
    }

    fun hasNext(): Boolean {
        return index < routes.size
    }

    companion object {

        @JvmStatic
        fun hasNoRoutes(batch: EventBatch?): Boolean {
            return batch == null || batch.routes.size == 0
        }
    }

}
