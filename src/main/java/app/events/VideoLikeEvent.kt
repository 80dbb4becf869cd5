package app.events

/** A video was liked (likeFlag 1) or unliked (0); likeCount is the count to show. */
class VideoLikeEvent(val videoId: String, val likeFlag: Int, val likeCount: Int)
