// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils, an internal part of the AppLovin SDK
// (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.sdk.j;

public class ImageViewUtils {
    private ImageViewUtils() {
    }

    /** Shows the bitmap in the view. */
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public static void g(j sdk, Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
