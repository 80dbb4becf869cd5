// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): a popup whose content sits in a
// white rounded card in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CenterPopupView extends BasePopupView {
    protected final LinearLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        centerPopupContainer = new LinearLayout(context);
        centerPopupContainer.setOrientation(LinearLayout.VERTICAL);
        centerPopupContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(20 * density);
        centerPopupContainer.setPadding(padding, padding, padding, padding);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(15 * density);
        centerPopupContainer.setBackground(card);
        // A tap on the card itself does not reach the background, which would dismiss.
        centerPopupContainer.setClickable(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = Math.round(40 * density);
        addView(centerPopupContainer, lp);
    }

    protected void addContent(View view) {
        centerPopupContainer.addView(view);
    }
}
