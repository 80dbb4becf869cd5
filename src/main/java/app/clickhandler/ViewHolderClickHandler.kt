package app.clickhandler

/** A row's click, run by ClickDispatcher kind 26 under the crash shield. */
fun interface ViewHolderClickHandler {
    fun handleClick()
}
