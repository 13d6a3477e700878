/*
 * Binds the user-protocol dialog layout, a RelativeLayout root with a title, a content text and
 * two TextViews named yes and no. bind checks the children in the order no, tvContent, tvTitle,
 * yes, and a missing one stops the chain and raises a NullPointerException carrying that view's
 * resource name. Both inflate overloads inflate the layout and then call bind, so callers get a
 * binding only when all four views exist.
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

public final class PrivacyDialogUserProtocolBinding implements ViewBinding {
    @NonNull
    public final TextView no;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView yes;

    private PrivacyDialogUserProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView no, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView yes) {
        this.rootView = rootView;
        this.no = no;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.yes = yes;
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, which keeps the failure message tied to the
        // view that was missing.
        int id = R.id.no;
        TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (no != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.yes;
                    TextView yes = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (yes != null) {
                        // The root is cast to RelativeLayout only once every child lookup has
                        // succeeded.
                        return new PrivacyDialogUserProtocolBinding((RelativeLayout) rootView, no, tvContent, tvTitle, yes);
                    }
                }
            }
        }
        // Example: with no, tvContent and tvTitle found but yes missing, id is R.id.yes, so its
        // resource name is concatenated onto the text decoded by StringDecoder.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment under the flag check below, which needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.dialogUserProtocol, parent, false);
        if (attachToParent) {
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
