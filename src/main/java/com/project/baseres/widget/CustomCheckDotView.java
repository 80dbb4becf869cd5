/*
 * Image view that shows a rounded outline when unselected and, when selected, a filled rounded box
 * with a tinted check mark inset inside it. Only the two-argument constructor builds this
 * drawable, from XML attributes with resource and dp defaults; the other constructors leave the
 * view without one. The initial selected state also comes from an attribute and picks which
 * drawable shows first.
 */
package com.project.baseres.widget;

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

public class CustomCheckDotView extends AppCompatImageView {
    public CustomCheckDotView(@NonNull Context context) {
        super(context);
    }

    public CustomCheckDotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without attributes no drawable is set.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckDotView);
            // Attributes are read by index into the styleable; the corner radius defaults to 10
            // dp, and the same radius is used for both backgrounds.
            int cornerSize = a.getDimensionPixelSize(2,
                    DensityUtils.dp2px(10.0f));
            GradientDrawable emptyBg = new GradientDrawable();
            emptyBg.setShape(GradientDrawable.RECTANGLE);
            emptyBg.setCornerRadius(cornerSize);
            int emptyStrokeColor = a.getColor(4, ContextCompat.getColor(getContext(),R.color.c4));
            int emptyStrokeSize = a.getDimensionPixelSize(5, DensityUtils.dp2px(2.0f));
            boolean selected = a.getBoolean(3,false);
            // The unselected drawable is only a stroke, 2 dp wide by default, with no fill.
            emptyBg.setStroke(emptyStrokeSize, emptyStrokeColor);

            GradientDrawable fillBg = new GradientDrawable();
            fillBg.setShape(GradientDrawable.RECTANGLE);
            fillBg.setCornerRadius(cornerSize);
            //填充背景
            int fillColor = a.getColor(0, ContextCompat.getColor(getContext(),R.color.c5));
            fillBg.setColor(fillColor);

            Drawable selectedDrawable = null;
            int checkColor = a.getColor(1,ContextCompat.getColor(getContext(),R.color.white));
            try {
                Drawable src = AppCompatResources.getDrawable(getContext(),R.drawable.svg_correct);
                if (src != null) {
                    // mutate gives the check mark its own state, so tinting it does not change
                    // other users of the same drawable.
                    Drawable wrap = DrawableCompat.wrap(src.mutate());
                    DrawableCompat.setTint(wrap,checkColor);
                    selectedDrawable = wrap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{fillBg, selectedDrawable});
            final int p = DensityUtils.dp2px(5.0f);
            // Layer 1, the check mark, is inset 5 dp from every edge of the fill.
            layerDrawable.setLayerInset(1,p, p, p,p);

            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable uses the first matching entry, and the empty state set matches
            // every state, so the selected entry must be added first.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, layerDrawable);
            stateListDrawable.addState(new int[]{}, emptyBg);
            this.setImageDrawable(stateListDrawable);
            a.recycle();
            // Applying the attribute's selected value makes the state list show the matching
            // drawable from the start.
            setSelected(selected);
        }

    }

    public CustomCheckDotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
