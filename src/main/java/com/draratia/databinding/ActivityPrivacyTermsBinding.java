/*
 * Wraps the privacy-terms screen layout, a FrameLayout root holding a WebView. inflate builds
 * R.layout.activity_privacy_terms detached, adds it to the parent only when asked, and passes the
 * root to bind. bind finds the WebView by id and throws a NullPointerException naming that id if
 * it is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityPrivacyTermsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    public ActivityPrivacyTermsBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done by hand
        // afterward so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_privacy_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyTermsBinding bind(@NonNull View rootView) {
        // The required child is looked up; its id is reported if it is missing.
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new ActivityPrivacyTermsBinding((FrameLayout) rootView, webView);
        }
        // Reached only through the break, so id is always R.id.web_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
