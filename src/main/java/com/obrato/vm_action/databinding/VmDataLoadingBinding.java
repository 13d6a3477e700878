/*
 * Binds the data-loading layout: a LinearLayout root holding a ProgressBar and a TextView. inflate
 * creates the tree from R.layout.layoutVmDataLoading and passes it to bind. bind finds both
 * children by id and fails with a NullPointerException naming the first one absent. Callers drive
 * the progress bar and loading text through the public fields.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.vm_action.R;

import Strings.StringDecoder;

public final class VmDataLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBarDataLoading;

    @NonNull
    public final TextView tvLoading;

    private VmDataLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBarDataLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.progressBarDataLoading = progressBarDataLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so the inflater returns the layout root, which bind
        // expects.
        View root = inflater.inflate(R.layout.layoutVmDataLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmDataLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The progress bar is looked up first, so when both views are missing the message names
        // idProgressBarDataLoading; id always holds the last id tried when the block is left by
        // break.
        missingId: {
            id = R.id.idProgressBarDataLoading;
            ProgressBar progressBarDataLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDataLoading == null) {
                break missingId;
            }

            id = R.id.idTvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new VmDataLoadingBinding((LinearLayout) rootView, progressBarDataLoading,
                    tvLoading);
        }
        // Reached only through a break; the id is turned into its resource name and appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
