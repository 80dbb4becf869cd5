/*
 * A product-details query whose result only triggers a runnable.
 */
package app.pay;

import com.draratia.googlepay.model.QueryProductTask;

import java.util.List;

public final class ProductQueryTask extends QueryProductTask {
    public final Runnable callback;

    public ProductQueryTask(String productType, List list, Runnable runnable) {
        super(productType, list);
        this.callback = runnable;
    }

    @Override
    public final void onResult(boolean success, List list) {
        // The returned list is ignored, and a failed query runs nothing.
        if (success) {
            callback.run();
        }
    }
}
