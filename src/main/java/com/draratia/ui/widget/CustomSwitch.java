/*
 * Draws a SwitchCompat whose track spans the view width minus the left and right padding; the
 * track bounds are reset on every draw, just before the normal switch drawing runs.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CustomSwitch extends SwitchCompat {
    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final private void cantouchcar() {
        Drawable track = getTrackDrawable();
        // Top and bottom are kept from the current bounds, so only the horizontal extent changes.
        Rect backup = track.getBounds();
        // must remove padding from width
        track.setBounds(getPaddingLeft(), backup.top, getWidth() - getPaddingRight(), backup.bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        cantouchcar();
        // draw the rest
        super.onDraw(canvas);
    }
}
