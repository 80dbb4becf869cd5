package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

/**
 * Callable wrapping a page boundary interface; kind 0, 1 and 2 choose specific queries and any
 * other value falls to the last.
 */
public final class PageQueryCallable implements Callable {

    public final int kind;
    public final WebViewPageBoundaryInterface page;

    public PageQueryCallable(WebViewPageBoundaryInterface pageBoundaryInterface, int kind) {
        this.kind = kind;
        this.page = pageBoundaryInterface;
    }

    @Override
    public final Object call() {
        // The kind picks which page query of WebNavigationClientAdapter runs.
        switch (kind) {
            case 0:
                return WebNavigationClientAdapter.g(this.page);
            case 1:
                return WebNavigationClientAdapter.f(this.page);
            case 2:
                return WebNavigationClientAdapter.c(this.page);
            default:
                return WebNavigationClientAdapter.b(this.page);
        }
    }
}
