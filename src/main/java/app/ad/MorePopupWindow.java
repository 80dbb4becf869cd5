/*
 * Wrap-sized popup menu with an about-advertiser row, a copy row and a close button, wired to
 * PopupClickListener codes 0, 1 and 2. Each of those dismisses the popup and forwards the choice
 * to the given PopupActions. The constructor inflates the layout, records the screen height and
 * measures the content up front. That lets showAtAnchor decide whether to drop the popup below its
 * anchor or lift it above.
 */
package app.ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tp.adx.R;
import com.tp.adx.sdk.util.ResourceUtils;

public final class MorePopupWindow extends PopupWindow {
    public static final int MODE_DEFAULT = 0;

    public final Activity activity;
    public final PopupActions listener;
    public int screenHeight;

    public MorePopupWindow(Activity activity, View anchor, PopupActions listener, String text) {
        // -2 is WRAP_CONTENT for both width and height.
        super(anchor, -2, -2);

        this.activity = activity;
        this.listener = listener;

        View contentView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutIdByName(activity, "tp_inner_popup_more"), null);
        setContentView(contentView);
        // A non-null background, with outside touch and focus enabled, lets a tap outside or the
        // back key dismiss the popup.
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(new com.tradplus.crosspro.ui.a_2(2));
        getContentView().findViewById(R.id_2.tp_ll_advertiser).setOnClickListener(new PopupClickListener(this, 0));
        getContentView().findViewById(R.id_2.tp_ll_copy).setOnClickListener(new PopupClickListener(this, 1));
        getContentView().findViewById(R.id_2.tp_img_close).setOnClickListener(new PopupClickListener(this, 2));
        if (!TextUtils.isEmpty(text))
            ((TextView) getContentView().findViewById(R.id_2.tp_tv_content)).setText(text);

        DisplayMetrics outMetrics = new DisplayMetrics();
        // 1920 is used only when no activity is given to read display metrics from.
        screenHeight = 1920;
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            screenHeight = outMetrics.heightPixels;
        }

        View contentView1 = getContentView();
        int width = getWidth();
        // A wrap size is measured UNSPECIFIED; otherwise EXACTLY. This gives a measured height
        // before showing.
        width = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        int height = getHeight();
        contentView1.measure(width, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height), height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
    }

    public final void showAtAnchor(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // With a screen height of 1920, an anchor whose top is at y 1200 is in the lower half. A
        // popup measured 300 tall over a 60-tall anchor is then offset by -360, which puts its
        // bottom edge at the anchor's top.
        if (location[1] < screenHeight / 2) {
            showAsDropDown(anchor);
        }
        else {
            showAsDropDown(anchor, 0, -(getContentView().getMeasuredHeight() + anchor.getHeight()));
        }
    }
}
