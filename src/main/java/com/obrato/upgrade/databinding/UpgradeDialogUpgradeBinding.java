/*
 * Binds the upgrade-dialog layout to typed references: a ConstraintLayout root, six TextViews and
 * a gap View. inflate builds the tree from R.layout.layoutUpgradeDialog and delegates to bind.
 * bind looks up every child by id and constructs the binding only when all are found; otherwise it
 * throws naming the missing resource. Callers then read the public fields and use getRoot as the
 * dialog content.
 */
package com.obrato.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.upgrade.R;

import Strings.StringDecoder;

/**
 * Each public view field is non-null once constructed, because bind only calls the constructor
 * after every lookup succeeds.
 */
public final class UpgradeDialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final TextView tvContentValue;

    @NonNull
    public final TextView tvInstall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View vGap;

    private UpgradeDialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContentLabel, @NonNull TextView tvContentValue,
            @NonNull TextView tvInstall, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
            @NonNull View vGap) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContentLabel = tvContentLabel;
        this.tvContentValue = tvContentValue;
        this.tvInstall = tvInstall;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.vGap = vGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's XML layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching makes it return the parent
        // instead of the layout root; adding the root by hand afterwards keeps bind working on the
        // layout's own root.
        View root = inflater.inflate(R.layout.layoutUpgradeDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view's id. Lookups run cancel, content label, content value, install, title, version,
        // gap, so the earliest missing one in that order is reported.
        missingId: {
            id = R.id.idTvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.idTvContentLabel;
            TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLabel == null) {
                break missingId;
            }

            id = R.id.idTvContentValue;
            TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvContentValue == null) {
                break missingId;
            }

            id = R.id.idTvInstall;
            TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvInstall == null) {
                break missingId;
            }

            id = R.id.idTvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.idTvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.idVGap;
            View vGap = ViewBindings.findChildViewById(rootView, id);
            if (vGap == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new UpgradeDialogUpgradeBinding((ConstraintLayout) rootView, tvCancel,
                    tvContentLabel, tvContentValue, tvInstall, tvTitle, tvVersion, vGap);
        }
        // getResourceName turns the numeric id into its package:type/name form; e.g. if only
        // idTvInstall is absent, the first three lookups pass and the message ends with that id's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
