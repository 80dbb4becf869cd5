package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

/**
 * Callable wrapping a navigation boundary interface; kinds 0 and 1 choose specific queries and
 * every other value uses e.
 */
public final class NavigationQueryCallable implements Callable {

    public final int kind;
    public final WebViewNavigationBoundaryInterface navigation;

    public NavigationQueryCallable(WebViewNavigationBoundaryInterface navigation, int kind) {
        this.kind = kind;
        this.navigation = navigation;
    }

    @Override
    public final Object call() {
        // The kind picks which navigation query of WebNavigationClientAdapter runs.
        switch (kind) {
            case 0:
                return WebNavigationClientAdapter.a(this.navigation);
            case 1:
                return WebNavigationClientAdapter.d(this.navigation);
            default:
                return WebNavigationClientAdapter.e(this.navigation);
        }
    }
}
