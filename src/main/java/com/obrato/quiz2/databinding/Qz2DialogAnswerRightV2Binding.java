/*
 * Binds the qz2_dialog_answer_right_v2 layout, whose child views include a FrameLayout
 * adContainer, a plain View, five ImageViews, two TextViews and an included loading layout. bind
 * resolves each id in order and throws on the first missing one. For the loading entry, bind finds
 * the included root view and wraps it in VmActionLoadingBinding, so callers reach that layout
 * through a nested binding rather than a raw View. inflate builds the tree and delegates to bind.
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

public final class Qz2DialogAnswerRightV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as a plain View, so a view of any class under this id binds, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View bgWhite;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  /**
   * Holds a nested binding, not a View. It is built in bind from the view found under the loading
   * id.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  private Qz2DialogAnswerRightV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View bgWhite, @NonNull ImageView ivClose,
      @NonNull ImageView ivDouble, @NonNull ImageView ivHongBao, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvReward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgWhite = bgWhite;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.ivHongBao = ivHongBao;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.loading = loading;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerRightV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerRightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so that inflate returns the layout root rather than the parent. The parent
    // only supplies layout params, and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_right_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerRightV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bgWhite;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDouble;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included layout's root is fetched as a plain View because it is handed to
      // VmActionLoadingBinding.bind rather than stored; a null here still breaks out with the
      // loading id.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This runs before tvReward and tvTime are looked up, so any failure raised inside the
      // nested bind surfaces ahead of the checks on those later views.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and binding_loading takes the place of
      // the raw loading view.
      return new Qz2DialogAnswerRightV2Binding((ConstraintLayout) rootView, adContainer, bgWhite,
          ivClose, ivDouble, ivHongBao, ivImg1, ivImg2, binding_loading, tvReward, tvTime);
    }
    // Only a break reaches this point, with id left at the failed lookup, so the message names the
    // first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
