/*
 * Binds the settings activity layout, whose root is a FrameLayout that also serves as the
 * container callers fill. The inflate overloads inflate the layout and pass the root to bind; bind
 * casts it once and stores that same object in both fields, so container and getRoot return one
 * view.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.R;

import Strings.StringDecoder;

public final class PrivacyActivitySettingsBinding implements ViewBinding {
    /**
     * The same FrameLayout instance as rootView, so adding children here changes the root itself.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootView;

    private PrivacyActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static PrivacyActivitySettingsBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The root is cast once and reused below as both arguments; no child lookup by id is
            // done.
            FrameLayout container = (FrameLayout) rootView;
            return new PrivacyActivitySettingsBinding(container, container);
        }
        // Reached only for a null root; the message comes from StringDecoder.decode.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; adding to it happens below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activitySettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
