package adconfig

/** Network names as the mediation config's name paths give them (compared ignoring case). */
object AdConstants {
    const val ADMOB_NAME = "admob"
    const val META_NAME = "meta"
}
