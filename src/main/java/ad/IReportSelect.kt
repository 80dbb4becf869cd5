package ad

/** A report page that refreshes its content and ads when it becomes the selected page. */
interface IReportSelect {
    fun onReportSelect()
}
