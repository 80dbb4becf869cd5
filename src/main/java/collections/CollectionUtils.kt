package collections

/**
 * The standard collection functions as static calls, under the names the app uses for them.
 */
object CollectionUtils {
    fun <T> first(items: Iterable<T>): T = items.first()

    /** The first item, or null when there is none (the subscribe page's current plan may match no goods). */
    fun <T> firstItem(items: Iterable<T>): T? = items.firstOrNull()

    fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()

    fun <T> pickOrNull(items: Iterable<T>): T? = items.firstOrNull()

    fun <T> last(items: List<T>): T = items.last()

    fun <T> contains(items: Iterable<T>, item: T): Boolean = items.contains(item)

    fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)

    fun <T> sortByType(items: Iterable<T>, count: Int): List<T> = items.take(count)

    @JvmStatic
    fun <T> sortedWith(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)

    fun <T> reversedList(items: Iterable<T>): List<T> = items.reversed()

    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    fun <T> toList(items: Array<out T>): List<T> = items.toList()

    fun <T> copyList(items: Collection<T>): MutableList<T> = items.toMutableList()

    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    fun <T> copyToArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    fun <T> toArrayList(items: Array<out T>): ArrayList<T> = items.toCollection(ArrayList())

    @JvmName("toArrayListOf")
    fun <T> toArrayList(vararg items: T): ArrayList<T> = items.toCollection(ArrayList())

    fun <T> newArrayList(items: Array<out T>): ArrayList<T> = items.toCollection(ArrayList())

    fun <T> arrayListOf(items: Array<out T>): ArrayList<T> = items.toCollection(ArrayList())

    @JvmName("arrayListOfItems")
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = items.toCollection(ArrayList())

    fun <T> asList(items: Array<out T>): List<T> = items.asList()

    fun <T> listOf(items: Array<out T>): List<T> = items.asList()

    @JvmName("listOfItems")
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    fun colorPairs(vararg items: Int): List<Int> = items.asList()
}
