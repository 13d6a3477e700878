/*
 * Binds the native-ad layout: a RelativeLayout root holding a card, a close control with countdown
 * text, a NativeAdContainer, a logo image, a content image area, and description, title and
 * install text. inflate builds the tree and passes it to bind, which resolves all eleven children
 * once and stores them in final public fields, so callers reuse them instead of searching again.
 * getRoot exposes the RelativeLayout for adding to a parent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.quatatec.ad.R;
import com.quatatec.ad.widget.NativeAdContainer;

import Strings.StringDecoder;

public final class AdLayoutNativeBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final FrameLayout closeLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView countDownView;
    @NonNull
    public final NativeAdContainer expressLayout;
    @NonNull
    public final ATNativeImageView logoView;
    @NonNull
    public final FrameLayout nativeAdContentImageArea;
    @NonNull
    public final TextView nativeAdDesc;
    @NonNull
    public final FrameLayout nativeAdImage;
    @NonNull
    public final TextView nativeAdInstallBtn;
    @NonNull
    public final TextView nativeAdTitle;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolves the children one after another in the order of the nested checks. Each step
     * overwrites id first, so when any lookup returns null, control falls out of every nested if
     * with id naming that child. Say nativeAdDesc is missing: the lookups for card through
     * nativeAdContentImageArea succeed, id is R.id.nativeAdDesc, and getResourceName turns it into
     * the name appended to the exception message. Views later in the chain are never searched.
     */
    @NonNull
    public static AdLayoutNativeBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.closeLayout;
            FrameLayout closeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (closeLayout != null) {
                id = R.id.closeView;
                ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeView != null) {
                    id = R.id.countDownView;
                    TextView countDownView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (countDownView != null) {
                        id = R.id.expressLayout;
                        // This cast requires the layout to declare this view as NativeAdContainer
                        // or a subclass. Otherwise ClassCastException is thrown rather than the
                        // NullPointerException used for missing views.
                        NativeAdContainer expressLayout = (NativeAdContainer) ViewBindings.findChildViewById(rootView, id);
                        if (expressLayout != null) {
                            id = R.id.logoView;
                            ATNativeImageView logoView = (ATNativeImageView) ViewBindings.findChildViewById(rootView, id);
                            if (logoView != null) {
                                id = R.id.nativeAdContentImageArea;
                                FrameLayout nativeAdContentImageArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (nativeAdContentImageArea != null) {
                                    id = R.id.nativeAdDesc;
                                    TextView nativeAdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (nativeAdDesc != null) {
                                        id = R.id.nativeAdImage;
                                        FrameLayout nativeAdImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (nativeAdImage != null) {
                                            id = R.id.nativeAdInstallBtn;
                                            TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (nativeAdInstallBtn != null) {
                                                id = R.id.nativeAdTitle;
                                                TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nativeAdTitle != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root must itself be a RelativeLayout for this cast
                                                    // to pass.
                                                    return new AdLayoutNativeBinding((RelativeLayout) rootView, card, closeLayout, closeView, countDownView, expressLayout, logoView, nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdTitle);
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
        }
        // getResourceName needs a real resource id. That holds because id is always one of the
        // R.id values assigned above.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent; the parent only provides layout params. Attaching is done by hand afterwards, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adLayoutNative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdLayoutNativeBinding(@NonNull RelativeLayout rootView, @NonNull CardView card, @NonNull FrameLayout closeLayout, @NonNull ImageView closeView, @NonNull TextView countDownView, @NonNull NativeAdContainer expressLayout, @NonNull ATNativeImageView logoView, @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc, @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn, @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.card = card;
        this.closeLayout = closeLayout;
        this.closeView = closeView;
        this.countDownView = countDownView;
        this.expressLayout = expressLayout;
        this.logoView = logoView;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
