// Stand-in for XPopup (com.lxj.xpopup, not on Maven Central): a popup shown over the whole window
// of its activity on a dimmed background; a tap on the background dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean mShown;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the popup to its activity's window, once. */
    public BasePopupView show() {
        Activity activity = activity();
        if (!mShown && activity != null && getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mShown = true;
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mShown = false;
    }

    public boolean isShow() {
        return mShown;
    }
}
