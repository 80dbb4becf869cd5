package locale

import android.content.Context
import android.content.res.Configuration
import app.activity.ActivityTracker
import app.prefs.KeySuffixProvider
import java.util.LinkedList
import java.util.Locale

object LocaleApplier {
    /**
     * Puts the language chosen on the language screen (KeySuffixProvider.appLang) into the
     * resources of [context]; with [recreate] the open screens are rebuilt so they show it.
     */
    @JvmStatic
    fun applyLocale(context: Context, recreate: Boolean) {
        val locale = Locale.forLanguageTag(KeySuffixProvider.appLang.replace('_', '-'))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        if (recreate) {
            LinkedList(ActivityTracker.allActivities).forEach { if (!it.isFinishing) it.recreate() }
        }
    }
}
