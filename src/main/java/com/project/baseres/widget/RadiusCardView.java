/*
 * CardView that clips its drawing to a rounded rectangle with its own radius at each corner, read
 * from XML. The card's uniform radius is set to 0 and its background replaced, so only the
 * per-corner clip path rounds the corners. onDraw builds the path from the current drawing rect on
 * each call.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.R;
import androidx.cardview.widget.CardView;

public class RadiusCardView extends CardView {
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomRightRadius;
    public final float bottomLeftRadius;

    public RadiusCardView(Context context) {
        this(context,null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        // Falls back to the card library's default card style attribute.
        this(context, attrs, R.attr.cardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        // Zeroing the built-in radius keeps it from rounding all corners alike on top of the clip.
        setRadius(0f);
        TypedArray a = context.obtainStyledAttributes(attrs, com.healthapplines.android.stepcounter.R.styleable.RadiusCardView);
        // Read by index into the styleable; a missing attribute gives 0, a square corner.
        topLeftRadius = a.getDimension(2,0f);
        topRightRadius = a.getDimension(3,0f);
        bottomRightRadius = a.getDimension(1,0f);
        bottomLeftRadius = a.getDimension(0,0f);
        a.recycle();
        // A ColorDrawable created without a color is transparent, so the plain card background
        // does not show.
        setBackground(new ColorDrawable());
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offsets, so the rect matches canvas coordinates
        // during onDraw.
        this.getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();
        // The array gives an x and y radius per corner, clockwise from top left; top radii of 16
        // px with bottom radii of 0 give a tab shape.
        path.addRoundRect(getRectF(), new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius},Path.Direction.CW);
        // The clip is set before super.onDraw so the card's own drawing is cut to the path.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
