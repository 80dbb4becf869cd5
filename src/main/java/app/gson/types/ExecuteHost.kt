package app.gson.types

/** One look of the achievement push: its theme colour ("#RRGGBB"; empty for the app's colour). */
data class ExecuteHost(val themeColor: String)
