package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

/**
 * Callable wrapping a navigation boundary interface; kinds 0 and 1 choose specific queries and
 * every other value uses e.
 */
public final class d_2 implements Callable {

    public final int n;
    public final WebViewNavigationBoundaryInterface u;

    public d_2(WebViewNavigationBoundaryInterface navigation, int kind) {
        this.n = kind;
        this.u = navigation;
    }

    @Override
    public final Object call() {
        // The kind picks which navigation query of WebNavigationClientAdapter runs.
        switch (n) {
            case 0:
                return WebNavigationClientAdapter.a(this.u);
            case 1:
                return WebNavigationClientAdapter.d(this.u);
            default:
                return WebNavigationClientAdapter.e(this.u);
        }
    }
}
