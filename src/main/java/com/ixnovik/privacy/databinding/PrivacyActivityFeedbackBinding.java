/*
 * Wraps the view tree inflated from the feedback layout, whose root must be a ConstraintLayout,
 * behind the ViewBinding interface. Both inflate overloads inflate the layout and hand the root to
 * bind, which casts and stores it; no child views are looked up.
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

public final class PrivacyActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrivacyActivityFeedbackBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message comes from
        // StringDecoder.decode, before any cast is tried.
        if (rootView != null) {
            return new PrivacyActivityFeedbackBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent shape the root's layout
        // parameters while attachment is left to the check below.
        View root = inflater.inflate(R.layout.activityFeedback, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
