package jalrinia

/**
 * Ids of the stored analytics events and their send state, shared by the event uploader: ids
 * already sent, ids of the batch in flight, and the ids waiting to be sent again (a failed batch
 * is put back in front, at most five times in a row before the waiting list is dropped).
 */
object EventIdCache {
    /** Ids the server has accepted. */
    val sentIds: HashSet<Int> = HashSet()

    /** Ids of the batch being sent. */
    val pendingIds: HashSet<Int> = HashSet()

    /** Failed sends in a row. */
    @Volatile
    var retryCount: Int = 0

    private val waiting: MutableList<Int> = java.util.Collections.synchronizedList(ArrayList())

    /** Ids waiting to be sent, oldest first. */
    fun pendingList(): MutableList<Int> = waiting
}
