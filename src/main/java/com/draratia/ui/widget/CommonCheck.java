/*
 * Builds a two-state check box as an image view. When created from XML attributes, it makes a
 * stroked rounded border for the unselected state and a filled rounded square with a tinted check
 * icon for the selected state. It joins the two in a StateListDrawable and sets that as the image.
 * The selection flag from the attributes is applied last, so the first draw already shows the
 * right state. The one- and three-argument constructors set no drawable.
 */
package com.draratia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.utils.DensityUtils;
import com.healthapplines.android.stepcounter.R;

public class CommonCheck extends AppCompatImageView {

    public CommonCheck(@NonNull Context context) {
        super(context);
    }

    public CommonCheck(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ToolbarAttrs);
            // One corner radius, 10dp unless the attribute at index 2 is set, is used by both
            // shapes, so the border and the filled square line up when the state flips.
            int cornerRadius = typedArray.getDimensionPixelSize(2, DensityUtils.dp2px(10.0F));
            GradientDrawable border = new GradientDrawable();
            border.setShape(GradientDrawable.RECTANGLE);
            border.setCornerRadius(cornerRadius);
            int stroke = typedArray.getColor(4, ContextCompat.getColor(getContext(),R.color.c4));
            int strokeWidth = typedArray.getDimensionPixelSize(5, DensityUtils.dp2px(2.0F));
            boolean select = typedArray.getBoolean(3, false);
            border.setStroke(strokeWidth, stroke);

            GradientDrawable content = new GradientDrawable();
            content.setShape(GradientDrawable.RECTANGLE);
            content.setCornerRadius(cornerRadius);
            content.setColor(typedArray.getColor(0, ContextCompat.getColor(getContext(),R.color.c5)));
            int icon = typedArray.getColor(1, ContextCompat.getColor(getContext(),R.color.white));
            Drawable curSelect = null;
            try {
                Drawable tmpIcon = AppCompatResources.getDrawable(getContext(), R.drawable.svg_correct);
                if(tmpIcon!= null) {
                    // mutate() gives this wrapper its own drawable state, so tinting it does not
                    // recolor other users of the same icon resource.
                    Drawable wrap = DrawableCompat.wrap(tmpIcon.mutate());
                    DrawableCompat.setTint(wrap, icon);
                    curSelect = wrap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LayerDrawable select_image = new LayerDrawable(new Drawable[]{content, curSelect});
            int integer = DensityUtils.dp2px(5.0F);
            // Layer 1 is the icon; a 5dp inset on every side keeps it inside the filled square
            // instead of stretching to its edges.
            select_image.setLayerInset(1, integer, integer, integer, integer);
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int []{android.R.attr.state_selected}, select_image);
            // Added after the selected entry because StateListDrawable uses the first matching
            // entry, and the empty state set matches any state.
            stateListDrawable.addState(new int []{}, border);
            this.setImageDrawable(stateListDrawable);
            typedArray.recycle();
            setSelected(select);
        }
    }

    public CommonCheck(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
