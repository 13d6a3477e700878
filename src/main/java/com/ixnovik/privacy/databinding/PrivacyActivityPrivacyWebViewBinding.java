/*
 * Holds the root of the inflated web-view layout, which must be a ConstraintLayout, for callers
 * that use it through ViewBinding. The inflate overloads feed the inflated root into bind, and
 * bind casts it and keeps it as the single reference this binding exposes.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.R;

import Strings.StringDecoder;

public final class PrivacyActivityPrivacyWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrivacyActivityPrivacyWebViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // A root of any other view type makes this cast throw ClassCastException.
            return new PrivacyActivityPrivacyWebViewBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload skips attachment, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not delegated to the inflater; the flag is handled by the explicit addView
        // below instead.
        View root = inflater.inflate(R.layout.activityPrivacyWebView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
