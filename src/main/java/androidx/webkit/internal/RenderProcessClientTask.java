package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

/**
 * Runnable that forwards a render process event to the client, so it can be posted to the client's
 * executor.
 */
public final class RenderProcessClientTask implements Runnable {

    public final int kind;
    public final WebViewRenderProcessClient client;
    public final WebView view;
    public final WebViewRenderProcessImpl renderProcess;

    public RenderProcessClientTask(WebViewRenderProcessClient client, WebView view, WebViewRenderProcessImpl impl, int kind) {
        this.kind = kind;
        this.client = client;
        this.view = view;
        this.renderProcess = impl;
    }

    @Override
    public final void run() {
        // The kind picks which client callback is forwarded.
        switch (kind) {
            // Kind 0 calls b; every other kind calls a, both with the same client, view and
            // process.
            case 0:
                WebViewRenderProcessClientAdapter.b(this.client, this.view, this.renderProcess);
                break;
            default:
                WebViewRenderProcessClientAdapter.a(this.client, this.view, this.renderProcess);
                break;
        }
    }
}
