/*
 * Binds a layout whose root is an ATNativeAdView with one included child, the self-render view.
 * That child is bound in turn by LayoutNativeSelfBinding, so its ten children are reachable
 * through nativeSelfrenderView.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.quatatec.ad.R;

import Strings.StringDecoder;

public final class LayoutBusinessNativeAdBinding implements ViewBinding {
    @NonNull
    private final ATNativeAdView rootView;
    @NonNull
    public final ATNativeAdView nativeAdView;
    @NonNull
    public final LayoutNativeSelfBinding nativeSelfrenderView;

    @NonNull
    public static LayoutBusinessNativeAdBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before the child check runs. rootView and nativeAdView end up as the
        // same object.
        ATNativeAdView nativeAdView = (ATNativeAdView) rootView;
        int id = R.id.nativeSelfRenderView;
        View nativeSelfRenderView = ViewBindings.findChildViewById(rootView, id);
        if (nativeSelfRenderView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        // The nested bind can also throw. It requires the found view to be a RelativeLayout that
        // contains all of its own children, so a missing nested child is reported by that class's
        // message, not this one.
        return new LayoutBusinessNativeAdBinding(nativeAdView, nativeAdView, LayoutNativeSelfBinding.bind(nativeSelfRenderView));
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layoutBusinessNativeAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutBusinessNativeAdBinding(@NonNull ATNativeAdView rootView, @NonNull ATNativeAdView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeSelfrenderView = nativeSelfrenderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ATNativeAdView getRoot() {
        return this.rootView;
    }
}
