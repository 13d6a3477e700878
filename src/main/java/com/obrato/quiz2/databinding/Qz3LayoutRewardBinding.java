/*
 * Gives callers typed fields for a layout of containers, image views, text views and an included
 * loading layout. The root must be a ConstraintLayout. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to a parent, and hands it to bind. bind resolves every
 * field in a fixed order and stops at the first missing one, so the constructor only ever receives
 * non-null views. A missing view becomes a NullPointerException naming its resource ID.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz3LayoutRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView doubleTv;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final ConstraintLayout groupHB2;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final ImageView ivHB1;

  @NonNull
  public final ImageView ivHB2;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvYuanBao;

  /**
   * Nested binding over the included loading layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private Qz3LayoutRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout content,
      @NonNull TextView doubleTv, @NonNull ConstraintLayout groupHB1,
      @NonNull ConstraintLayout groupHB2, @NonNull LinearLayout groupInfo, @NonNull ImageView ivHB1,
      @NonNull ImageView ivHB2, @NonNull ImageView starIv, @NonNull TextView topTv,
      @NonNull TextView tvHongBao, @NonNull TextView tvYuanBao,
      @NonNull VmActionLoadingBinding videoLoading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.content = content;
    this.doubleTv = doubleTv;
    this.groupHB1 = groupHB1;
    this.groupHB2 = groupHB2;
    this.groupInfo = groupInfo;
    this.ivHB1 = ivHB1;
    this.ivHB2 = ivHB2;
    this.starIv = starIv;
    this.topTv = topTv;
    this.tvHongBao = tvHongBao;
    this.tvYuanBao = tvYuanBao;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind's argument the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lIl丨l丨il, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3LayoutRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order adContainer through videoLoading, and id always holds the ID being
    // tried. If both content and starIv are absent, the block exits at content and only content's
    // ID is reported.
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iLI1IIl;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.L1i;
      TextView doubleTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.II丨Ll1i;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
        break missingId;
      }

      id = R.id.iLl;
      ConstraintLayout groupHB2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB2 == null) {
        break missingId;
      }

      id = R.id.L丨I丨LL;
      LinearLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.IIlLL;
      ImageView ivHB1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB1 == null) {
        break missingId;
      }

      id = R.id.III丨l丨L;
      ImageView ivHB2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHB2 == null) {
        break missingId;
      }

      id = R.id.Ii丨LlL1;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.Il丨LILi;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.L丨L1;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.L丨I丨L丨i1;
      TextView tvYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBao == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because only its nested binding needs to
      // know its structure.
      id = R.id.丨I丨;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind always gets an existing view.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new Qz3LayoutRewardBinding((ConstraintLayout) rootView, adContainer, content, doubleTv,
          groupHB1, groupHB2, groupInfo, ivHB1, ivHB2, starIv, topTv, tvHongBao, tvYuanBao,
          binding_videoLoading);
    }
    // Reached only by a break; the resource name of the failing ID makes the exception point to
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
