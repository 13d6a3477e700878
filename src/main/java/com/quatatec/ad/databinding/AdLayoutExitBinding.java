/*
 * Wraps the exit-ad layout so callers get its ad container and two text views as typed fields
 * instead of repeated id lookups. The inflate methods build the view tree and pass it to bind,
 * which finds each child, checks that it exists and stores it in the final fields; getRoot returns
 * the top FrameLayout.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

import Strings.StringDecoder;

public final class AdLayoutExitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout exitAdContainer;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final FrameLayout uikitLayoutAdContainer;

    /**
     * Looks up the three children in a fixed order and stops at the first one that is absent.
     * Because id is updated before each lookup, it still holds that child's id when control falls
     * through to the throw. For example, if tvContinue is missing, id equals R.id.tvContinue and
     * the exception message ends with that view's resource name. The root itself must be a
     * FrameLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static AdLayoutExitBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.exitAdContainer;
        FrameLayout exitAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (exitAdContainer != null) {
            id = R.id.tvContinue;
            TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinue != null) {
                id = R.id.tvExit;
                TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvExit != null) {
                    // uikitLayoutAdContainer is the root cast again, so it and rootView are the
                    // same object.
                    FrameLayout uikitLayoutAdContainer = (FrameLayout) rootView;
                    return new AdLayoutExitBinding((FrameLayout) rootView, exitAdContainer, tvContinue, tvExit, uikitLayoutAdContainer);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent, if given, only supplies layout
        // params. Attaching happens afterwards, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.adLayoutExit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdLayoutExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout exitAdContainer, @NonNull TextView tvContinue, @NonNull TextView tvExit, @NonNull FrameLayout uikitLayoutAdContainer) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
