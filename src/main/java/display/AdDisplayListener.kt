package display

import android.view.ViewGroup

/** Where a banner or native ad is drawn. */
interface AdDisplayListener {
    val container: ViewGroup
}
