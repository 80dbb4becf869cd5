package app.dialog.callback

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment

/** A link inside a dialog's text: a tap opens [url] in the browser. */
class LinkSpan(private val url: String, private val dialog: DialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(widget.context.packageManager) != null) {
            dialog.startActivity(intent)
        }
    }
}
