package util

/** Sorts a list in place with the given order (the report and training lists use it). */
object ListSortUtils {
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
