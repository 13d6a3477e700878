/*
 * Binds the views of the qz2_dialog_video_reward_preview layout to typed final fields so callers
 * skip repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up eight child ids in a fixed order and wraps the loading child in its own
 * VmActionLoadingBinding. It builds the instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz2DialogVideoRewardPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final ConstraintLayout groupHB2;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Unlike the other fields this holds a binding, not a view, so the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogVideoRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ConstraintLayout groupHB1,
      @NonNull ConstraintLayout groupHB2,
      @NonNull ImageView ivVideo,
      @NonNull VmActionLoadingBinding loading,
      @NonNull ConstraintLayout ok,
      @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupHB1 = groupHB1;
    this.groupHB2 = groupHB2;
    this.ivVideo = ivVideo;
    this.loading = loading;
    this.ok = ok;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately below, so root stays the layout itself rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.qz2_dialog_video_reward_preview, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoRewardPreviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.groupHB1;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
        break missingId;
      }

      id = R.id.groupHB2;
      ConstraintLayout groupHB2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB2 == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it is only used as input to the nested binding created
      // next.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.ok;
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new Qz2DialogVideoRewardPreviewBinding((ConstraintLayout) rootView, adContainer, groupHB1, groupHB2, ivVideo, binding_loading, ok, tvCancel, tvTitle);
    }
    // For example, if adContainer, groupHB1 and groupHB2 are found but ivVideo is not, id still
    // equals R.id.ivVideo, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
