/*
 * Binds the self-rendered native-ad layout: a RelativeLayout with a close button, content image
 * area, description, source text, image, install text, logo image, logo container, title and a
 * second logo image. It is used on its own through inflate, or nested, where
 * LayoutBusinessNativeAdBinding calls bind on its included view. bind resolves all ten children
 * once and keeps them in final fields, so callers can fill in ad content without further searches.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.quatatec.ad.R;

import Strings.StringDecoder;

public final class LayoutNativeSelfBinding implements ViewBinding {
    @NonNull
    public final ImageView nativeAdClose;
    @NonNull
    public final FrameLayout nativeAdContentImageArea;
    @NonNull
    public final TextView nativeAdDesc;
    @NonNull
    public final TextView nativeAdFrom;
    @NonNull
    public final FrameLayout nativeAdImage;
    @NonNull
    public final TextView nativeAdInstallBtn;
    @NonNull
    public final ATNativeImageView nativeAdLogo;
    @NonNull
    public final FrameLayout nativeAdLogoContainer;
    @NonNull
    public final TextView nativeAdTitle;
    @NonNull
    public final ImageView nativeSelfAdlogo;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Walks the ten lookups in declaration order, overwriting id before each one. The first null
     * ends the chain, and control drops to the throw with id naming that view. Example: with
     * nativeAdLogo absent, the six earlier lookups succeed, id is R.id.nativeAdLogo, and the
     * message ends with its resource name. nativeAdLogoContainer, nativeAdTitle and
     * nativeSelfAdlogo are never searched.
     */
    @NonNull
    public static LayoutNativeSelfBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.nativeAdClose;
        ImageView nativeAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (nativeAdClose != null) {
            id = R.id.nativeAdContentImageArea;
            // This is the same id value that AdLayoutNativeBinding looks up. The search starts
            // from this binding's own root, so any match comes from this tree.
            FrameLayout nativeAdContentImageArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContentImageArea != null) {
                id = R.id.nativeAdDesc;
                TextView nativeAdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nativeAdDesc != null) {
                    id = R.id.nativeAdFrom;
                    TextView nativeAdFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nativeAdFrom != null) {
                        id = R.id.nativeAdImage;
                        FrameLayout nativeAdImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (nativeAdImage != null) {
                            id = R.id.nativeAdInstallBtn;
                            TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nativeAdInstallBtn != null) {
                                id = R.id.nativeAdLogo;
                                // Requires the layout to declare an ATNativeImageView here; a
                                // plain ImageView fails this cast with ClassCastException.
                                ATNativeImageView nativeAdLogo = (ATNativeImageView) ViewBindings.findChildViewById(rootView, id);
                                if (nativeAdLogo != null) {
                                    id = R.id.nativeAdLogoContainer;
                                    FrameLayout nativeAdLogoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (nativeAdLogoContainer != null) {
                                        id = R.id.nativeAdTitle;
                                        TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (nativeAdTitle != null) {
                                            id = R.id.nativeSelfAdlogo;
                                            ImageView nativeSelfAdlogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (nativeSelfAdlogo != null) {
                                                // The root itself must be a RelativeLayout. When
                                                // this binding is nested, the root is the view the
                                                // outer binding found by its own id.
                                                return new LayoutNativeSelfBinding((RelativeLayout) rootView, nativeAdClose, nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo, nativeAdLogoContainer, nativeAdTitle, nativeSelfAdlogo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate pattern as the other bindings: the parent only supplies layout params, and
        // addView attaches afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layoutNativeSelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutNativeSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nativeAdClose, @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc, @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo, @NonNull FrameLayout nativeAdLogoContainer, @NonNull TextView nativeAdTitle, @NonNull ImageView nativeSelfAdlogo) {
        this.rootView = rootView;
        this.nativeAdClose = nativeAdClose;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdLogo = nativeAdLogo;
        this.nativeAdLogoContainer = nativeAdLogoContainer;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeSelfAdlogo = nativeSelfAdlogo;
    }

    /**
     * Returns the RelativeLayout given to bind. When this binding is nested, that is the included
     * view inside the outer ATNativeAdView, not the outer root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
