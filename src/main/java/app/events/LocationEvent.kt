/*
 * Pairs an integer code with a message string as an event payload.
 */
package app.events

data class LocationEvent(val code: Int, val msg: String)
