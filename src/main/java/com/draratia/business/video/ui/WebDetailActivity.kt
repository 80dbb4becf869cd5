package com.draratia.business.video.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens a web page inside the app, such as a video creator's page: EXTRA_KEY holds the address and
 * EXTRA_KEY_TITLE the screen's title.
 */
class WebDetailActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Links stay inside this screen instead of opening a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        title = intent.getStringExtra(EXTRA_KEY_TITLE) ?: ""
        intent.getStringExtra(EXTRA_KEY)?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page history first, then closes the screen.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_KEY = "EXTRA_KEY"
        const val EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE"
    }
}
