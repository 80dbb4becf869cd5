package com.draratia.ui.viewmodel

/**
 * The rest page of a workout: [resultCode] rest seconds, and the move that follows it: its position
 * [sequence], name [listener], duration in seconds [eventId] and cover picture URL [messageRef].
 */
class TrainPageScope {
    var resultCode = 0
    var sequence = 0
    var listener: Any? = null
    var eventId = 0
    var messageRef: Any? = null
}
