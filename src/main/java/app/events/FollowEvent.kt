package app.events

/** A video author was followed (followFlag 1) or unfollowed (0). */
class FollowEvent(val mediaId: String, val followFlag: Int)
