/*
 * Iterates characters from start towards end, including end, moving by step: upward for positive
 * steps, downward otherwise.
 */
package app.strings

import java.util.NoSuchElementException

class CharRangeIterator(start: Char, private val end: Char, private val step: Int) : CharIterator() {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start.toInt() else end.toInt()

    override fun nextChar(): Char {
        val value = next
        if (value == end.toInt()) {
            // An empty range starts with next at end and hasNext false, so the first call lands
            // here and throws, e.g. 'c' to 'a' with step 1.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }

    override fun hasNext(): Boolean {
        return hasNext
    }
}
