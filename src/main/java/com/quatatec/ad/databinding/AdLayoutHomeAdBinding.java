/*
 * Gives typed access to a ConstraintLayout root and its single FrameLayout child flAd1, built
 * either by inflating the layout or by binding an existing view tree.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

import Strings.StringDecoder;

public final class AdLayoutHomeAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flAd1;

    /**
     * Only one child is required, so a single null check is enough. A missing flAd1 throws
     * NullPointerException whose message ends with its resource name. A root that is not a
     * ConstraintLayout fails the cast with ClassCastException instead.
     */
    @NonNull
    public static AdLayoutHomeAdBinding bind(@NonNull View rootView) {
        int id = R.id.flAd1;
        FrameLayout flAd1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flAd1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        return new AdLayoutHomeAdBinding((ConstraintLayout) rootView, flAd1);
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true the parent must
        // be non-null, because parent.addView is called on it.
        View root = inflater.inflate(R.layout.adLayoutHomeAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdLayoutHomeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd1) {
        this.rootView = rootView;
        this.flAd1 = flAd1;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
