package app.livedata

/** Hands each changed value of an observed LiveData to [onChanged]. */
class DataChangeCallback(private val onChanged: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onChanged(value)
}
