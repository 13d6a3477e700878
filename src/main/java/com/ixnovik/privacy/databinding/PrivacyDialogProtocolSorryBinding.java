/*
 * Binds the apology dialog layout, a RelativeLayout root holding four TextViews exposed as public
 * fields. bind looks the children up in the order dialogContent, dialogTitle, no, yes and builds
 * the binding only when all four are found; otherwise it throws, naming the first missing id. The
 * inflate overloads route the inflated root through bind, so the same checks apply however the
 * binding is made.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.privacy.R;

import Strings.StringDecoder;

public final class PrivacyDialogProtocolSorryBinding implements ViewBinding {
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView no;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView yes;

    private PrivacyDialogProtocolSorryBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView no, @NonNull TextView yes) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.no = no;
        this.yes = yes;
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it holds the id of the first view
        // not found.
        int id = R.id.dialogContent;
        TextView dialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogContent != null) {
            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle != null) {
                id = R.id.no;
                TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (no != null) {
                    id = R.id.yes;
                    TextView yes = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (yes != null) {
                        // The root cast happens last, after all four children were found; a root
                        // that is not a RelativeLayout throws ClassCastException here.
                        return new PrivacyDialogProtocolSorryBinding((RelativeLayout) rootView, dialogContent, dialogTitle, no, yes);
                    }
                }
            }
        }
        // Example: if dialogContent and dialogTitle are found but no is missing, id still equals
        // R.id.no, and getResourceName turns it into that resource's full name, which is appended
        // to the decoded message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind sees the layout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialogProtocolSorry, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
