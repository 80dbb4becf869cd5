package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

/**
 * Runnable that forwards a render process event to the client, so it can be posted to the client's
 * executor.
 */
public final class f implements Runnable {

    public final int n;
    public final WebViewRenderProcessClient u;
    public final WebView v;
    public final WebViewRenderProcessImpl w;

    public f(WebViewRenderProcessClient client, WebView view, WebViewRenderProcessImpl impl, int kind) {
        this.n = kind;
        this.u = client;
        this.v = view;
        this.w = impl;
    }

    @Override
    public final void run() {
        // The kind picks which client callback is forwarded.
        switch (n) {
            // Kind 0 calls b; every other kind calls a, both with the same client, view and
            // process.
            case 0:
                WebViewRenderProcessClientAdapter.b(this.u, this.v, this.w);
                break;
            default:
                WebViewRenderProcessClientAdapter.a(this.u, this.v, this.w);
                break;
        }
    }
}
