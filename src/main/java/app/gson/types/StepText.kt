package app.gson.types

/** One text of the step push in its configuration (the string's resource id). */
typealias StepText = app.core2.StepPushText
