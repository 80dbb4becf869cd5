/*
 * A value class holding one session id. Data class equality compares only that id.
 */
package app.sessions

data class SessionDetails(val sessionId: String)
