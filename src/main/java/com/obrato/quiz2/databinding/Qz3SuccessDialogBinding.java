/*
 * Connects the qz3_success_dialog layout to typed fields. Either inflate path builds the view tree
 * detached, adds it to the parent only when asked, then hands it to bind. bind looks up each
 * required child by ID, wraps the included loading layout in its own binding and builds the
 * instance. The first child not found stops the lookup and raises a NullPointerException naming
 * its resource; the root must be a ConstraintLayout.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz3SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView doubleTv;

  /**
   * Binding for the included loading layout rather than a View; its root is the view found under
   * the videoLoading ID.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  private Qz3SuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView cancelTv,
      @NonNull TextView doubleTv,
      @NonNull VmActionLoadingBinding videoLoading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelTv = cancelTv;
    this.doubleTv = doubleTv;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root instead of
    // the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.qz3_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id set to the first missing view's
    // ID.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.doubleTv;
      TextView doubleTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new Qz3SuccessDialogBinding((ConstraintLayout) rootView, adContainer, cancelTv, doubleTv, binding_videoLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
