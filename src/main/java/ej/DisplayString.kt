package ej

/** A rounded number as the screens show it, without a trailing ".0" ("12.5", "40"). */
fun Float.toDisplayString(): String = toString().removeSuffix(".0")
