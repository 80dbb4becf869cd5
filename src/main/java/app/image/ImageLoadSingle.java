/*
 * Subscribes each incoming observer to the crop source indirectly. The observer and the loader are
 * combined into one wrapper, and that wrapper is what the crop source sees. The handler and loader
 * are fixed at construction and reused for every subscription.
 */
package app.image;

import consumer.ResultConsumer;
import reactive.ReportResult;
import reactive.WeatherEveningImpl;

public final class ImageLoadSingle extends ReportResult {
    
    public final CropBitmapSingle handler;
    
    public final ResultConsumer loader;
    
    public ImageLoadSingle(
            final CropBitmapSingle cropBitmapSingleHandler,
            final ResultConsumer resultLoader) {
        handler = cropBitmapSingleHandler;
        loader = resultLoader;
    }
    
    // Wraps the observer together with the loader and subscribes it to the crop source
    @Override
    public final void subscribe(final WeatherEveningImpl weatherEveningImplObserver) {
        // A new wrapper is built on each call, so separate subscribers never share one.
        com.bumptech.glide.manager.s wrapped = new com.bumptech.glide.manager.s(weatherEveningImplObserver, loader);
        handler.subscribeObserver(wrapped);
    }
}
