package hooks

import android.app.Application

/** What the app hands the analytics engine about itself: its Application. */
class AppHooks(@JvmField val app: Application)
