package app.events

/** The health article or question [id] was read. */
class ArticleReadEvent(val id: Int)
