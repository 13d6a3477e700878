/*
 * Binds layout R.layout.llIiIi丨L丨 to its root ConstraintLayout and ten descendants: a FrameLayout,
 * a plain View, five images, two text views and a loading view wrapped in VmActionLoadingBinding
 * from a different package. inflate creates the tree without attaching it, optionally adds it to a
 * parent, then bind resolves each child by id in field order and constructs the object. Any absent
 * view ends binding with a NullPointerException naming that view's resource.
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

public final class Qz2DialogTaskRewardChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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
   * Binding of the included layout whose root carries the loading id; its children are reached
   * through it rather than directly.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  private Qz2DialogTaskRewardChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View bgWhite, @NonNull ImageView ivClose,
      @NonNull ImageView ivDouble, @NonNull ImageView ivHongBao, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull VmActionLoadingBinding loading, @NonNull TextView tvReward,
      @NonNull TextView tvTime) {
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
  public static Qz2DialogTaskRewardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogTaskRewardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; passing true would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.llIiIi丨L丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogTaskRewardChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first gap: if ivImg1 and tvTime are both absent,
    // the break happens at ivImg1 and only that id is reported.
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.l丨L丨1;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      // This id is also used for ivClose in the sign-reward preview binding; lookups only search
      // this root's descendants, so reuse across layouts does not clash.
      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.丨ll1iI1Ll;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.LI1L;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.LL丨;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.i丨lI;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found view is handed to VmActionLoadingBinding.bind, which binds the included layout's
      // own children.
      VmActionLoadingBinding loadingBinding = VmActionLoadingBinding.bind(loading);

      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.丨l1lL丨;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten child lookups have succeeded here; the root must itself be a ConstraintLayout for
      // the cast.
      return new Qz2DialogTaskRewardChoiceBinding((ConstraintLayout) rootView, adContainer, bgWhite,
          ivClose, ivDouble, ivHongBao, ivImg1, ivImg2, loadingBinding, tvReward, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking a required child fails at
    // bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
