/*
 * Binds the error-view layout: a FrameLayout root with a single TextView for the error text.
 * inflate creates the tree from R.layout.layoutVmErrorView and calls bind. bind finds the TextView
 * by id and throws a NullPointerException naming the id if it is absent.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.vm_action.R;

import Strings.StringDecoder;

public final class VmErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Non-null once constructed, since bind builds the binding only after finding this view.
     */
    @NonNull
    public final TextView tvError;

    private VmErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; attaching, when
        // asked, happens on the next lines.
        View root = inflater.inflate(R.layout.layoutVmErrorView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmErrorViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a break here can only mean idTvError was not found under rootView.
        missingId: {
            id = R.id.idTvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new VmErrorViewBinding((FrameLayout) rootView, tvError);
        }
        // Resolves idTvError to its package:type/name form so the exception message says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
