/*
 * Binds layout R.layout.Ill1I to its root ConstraintLayout and thirteen descendants, including
 * three nested ConstraintLayouts, a LinearLayout, a FrameLayout and a loading view wrapped in
 * VmActionLoadingBinding. Callers get the object from an inflate overload, which inflates
 * unattached, optionally adds the root to a parent and delegates to bind, or from bind directly on
 * an existing tree. bind checks each child in field order and throws a NullPointerException for
 * the first one missing, so the constructor receives only found views.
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

public final class Qz2DialogVideoAddEnergyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adTipsTv;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final ImageView ivHB1;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView numTv;

  /**
   * Typed as ConstraintLayout, so it is a container rather than a TextView or Button.
   */
  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogVideoAddEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView adTipsTv, @NonNull ImageView closeIV,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout groupHB1,
      @NonNull LinearLayout groupInfo, @NonNull ImageView ivHB1, @NonNull ImageView ivVideo,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView numTv,
      @NonNull ConstraintLayout ok, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTipsTv = adTipsTv;
    this.closeIV = closeIV;
    this.content = content;
    this.groupHB1 = groupHB1;
    this.groupInfo = groupInfo;
    this.ivHB1 = ivHB1;
    this.ivVideo = ivVideo;
    this.loading = loading;
    this.numTv = numTv;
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
  public static Qz2DialogVideoAddEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoAddEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; whether it becomes the
    // root's parent depends on attachToParent.
    View root = inflater.inflate(R.layout.Ill1I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoAddEnergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check share one error path, so with thirteen lookups the
    // throw is written once instead of thirteen times.
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.丨i;
      TextView adTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (adTipsTv == null) {
        break missingId;
      }

      id = R.id.IIlI丨I;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // Shares its id with the content view of the sign-reward preview layout, as adContainer
      // shares one with the task-reward choice layout; each lookup is scoped to this root.
      id = R.id.iLI1IIl;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.II丨Ll1i;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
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

      id = R.id.ILilLiLi;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding is built from a view that was
      // found.
      VmActionLoadingBinding loadingBinding = VmActionLoadingBinding.bind(loading);

      id = R.id.IL1LL;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.LlIl;
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.丨L;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes the nested loading binding, not the raw loading view.
      return new Qz2DialogVideoAddEnergyBinding((ConstraintLayout) rootView, adContainer, adTipsTv,
          closeIV, content, groupHB1, groupInfo, ivHB1, ivVideo, loadingBinding, numTv, ok,
          tvCancel, tvTitle);
    }
    // Because each break follows its own id assignment, id names the first missing view: a layout
    // lacking ok but holding every earlier view reports ok's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
