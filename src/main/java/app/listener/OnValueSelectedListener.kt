package app.listener

/** Told the value a picker settled on. */
fun interface OnValueSelectedListener {
    fun onValueSelected(progress: Int)
}
