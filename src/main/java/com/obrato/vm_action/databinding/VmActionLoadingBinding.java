/*
 * Wraps the action-loading layout, whose only bound view is its RelativeLayout root. inflate
 * builds it from R.layout.layoutVmActionLoading and bind casts the given view.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.vm_action.R;

import Strings.StringDecoder;

public final class VmActionLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private VmActionLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.layoutVmActionLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmActionLoadingBinding bind(@NonNull View rootView) {
        // No child ids are checked here, only that a view was given; a null view throws
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A root that is not a RelativeLayout throws ClassCastException on this cast.
        return new VmActionLoadingBinding((RelativeLayout) rootView);
    }
}
