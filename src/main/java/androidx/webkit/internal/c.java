package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

/**
 * Callable wrapping a page boundary interface; kind 0, 1 and 2 choose specific queries and any
 * other value falls to the last.
 */
public final class c implements Callable {

    public final int n;
    public final WebViewPageBoundaryInterface u;

    public c(WebViewPageBoundaryInterface pageBoundaryInterface, int kind) {
        this.n = kind;
        this.u = pageBoundaryInterface;
    }

    @Override
    public final Object call() {
        // The kind picks which page query of WebNavigationClientAdapter runs.
        switch (n) {
            case 0:
                return WebNavigationClientAdapter.g(this.u);
            case 1:
                return WebNavigationClientAdapter.f(this.u);
            case 2:
                return WebNavigationClientAdapter.c(this.u);
            default:
                return WebNavigationClientAdapter.b(this.u);
        }
    }
}
