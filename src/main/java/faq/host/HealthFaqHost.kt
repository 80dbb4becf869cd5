package faq.host

/** The screen that pages through the FAQ entries; each entry page reports its content height to it. */
interface HealthFaqHost {
    fun setContentHeight(contentHeight: Int)
}
