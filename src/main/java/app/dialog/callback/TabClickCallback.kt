package app.dialog.callback

/**
 * Click on the bottom bar item at a position of the bar.
 */
fun interface TabClickCallback {
    fun onTabClick(index: Int)
}
