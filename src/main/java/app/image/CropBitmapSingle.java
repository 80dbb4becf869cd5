/*
 * Single-style source that crops the image of the cropView held by a RecordExceptionTask and emits
 * the resulting bitmap to one observer. subscribe gives the observer its handle before any work.
 * It then checks disposal before cropping and again before each delivery. A disposed subscriber
 * therefore receives nothing, and an error raised after disposal goes to
 * RxErrors.reportUndeliverable.
 */
package app.image;

import android.graphics.Bitmap;

import io.reactivex.exceptions.Exceptions;
import com.draratia.ui.widget.CustomCropImageView;

import reactive.ReportResult;
import reactive.WeatherEveningImpl;
import rxdisposable.SubscriptionHandle;
import rxfunctions.FunctionConstants;
import tasks.RecordExceptionTask;
import jalrinia.RxErrors;

public final class CropBitmapSingle extends ReportResult {
    
    public final RecordExceptionTask view;
    
    public CropBitmapSingle(final RecordExceptionTask recordExceptionTaskView) {
        view = recordExceptionTaskView;
    }
    
    // Crops the image and delivers the bitmap or the error unless already disposed
    @Override
    public final void subscribe(final WeatherEveningImpl weatherEveningImplObserver) {
        // The observer may dispose this handle inside onSubscribe, and the check below honours
        // that by skipping the crop entirely.
        SubscriptionHandle disposable = io.reactivex.disposables.a_2.b(FunctionConstants.EMPTY);
        weatherEveningImplObserver.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            Bitmap bitMap;
            try {
                // A cropView that is not a CustomCropImageView throws ClassCastException here,
                // which the catch delivers as an ordinary error.
                bitMap = ((CustomCropImageView) view.cropView).getCroppedBitmap();
            } catch (Throwable h) {
                // Fatal JVM errors are rethrown at once instead of being passed to the observer.
                Exceptions.throwIfFatal(h);
                if (!disposable.isDisposed()) {
                    weatherEveningImplObserver.onError(h);
                } else {
                    RxErrors.reportUndeliverable(h);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                weatherEveningImplObserver.onSuccess(bitMap);
            }
        }
    }
}
