/*
 * Binds the qz2_dialog_video_add_tools layout to ten public fields: four ConstraintLayout
 * containers, three TextViews, a FrameLayout, an ImageView and a nested VmActionLoadingBinding
 * built from the child with id loading. inflate builds the view tree and passes its root to bind.
 * bind resolves the children one by one in declaration order, stops at the first absent id and
 * throws naming it. Only when all ten are found does the private constructor store them.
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

public final class Qz2DialogVideoAddToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView doubleRewardRedTv;

  @NonNull
  public final ConstraintLayout fuhuoLl;

  @NonNull
  public final TextView fuhuoRedTv;

  /**
   * Holds the nested binding created in bind, not the raw view carrying the loading id.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * Typed as a ConstraintLayout, so any child views inside it are not bound by this class.
   */
  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final TextView remindRedTv;

  @NonNull
  public final ConstraintLayout rewardLl;

  @NonNull
  public final ConstraintLayout tishiLL;

  private Qz2DialogVideoAddToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView closeIV,
      @NonNull TextView doubleRewardRedTv,
      @NonNull ConstraintLayout fuhuoLl,
      @NonNull TextView fuhuoRedTv,
      @NonNull VmActionLoadingBinding loading,
      @NonNull ConstraintLayout ok,
      @NonNull TextView remindRedTv,
      @NonNull ConstraintLayout rewardLl,
      @NonNull ConstraintLayout tishiLL) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeIV = closeIV;
    this.doubleRewardRedTv = doubleRewardRedTv;
    this.fuhuoLl = fuhuoLl;
    this.fuhuoRedTv = fuhuoRedTv;
    this.loading = loading;
    this.ok = ok;
    this.remindRedTv = remindRedTv;
    this.rewardLl = rewardLl;
    this.tishiLL = tishiLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent-derived layout params are applied to the root and
    // it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and adding the view by hand makes the inflated root, rather than the
    // parent, what gets bound; a true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.qz2_dialog_video_add_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoAddToolsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.doubleRewardRedTv;
      TextView doubleRewardRedTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardRedTv == null) {
        break missingId;
      }

      id = R.id.fuhuoLl;
      ConstraintLayout fuhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoLl == null) {
        break missingId;
      }

      id = R.id.fuhuoRedTv;
      TextView fuhuoRedTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoRedTv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View and checked for null before being wrapped, so a missing loading
      // child is reported like any other missing view.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the last four lookups, so anything the nested bind throws comes ahead of a
      // report on ok, remindRedTv, rewardLl or tishiLL.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.ok;
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.remindRedTv;
      TextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.rewardLl;
      ConstraintLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.tishiLL;
      ConstraintLayout tishiLL = ViewBindings.findChildViewById(rootView, id);
      if (tishiLL == null) {
        break missingId;
      }

      return new Qz2DialogVideoAddToolsBinding((ConstraintLayout) rootView, adContainer, closeIV, doubleRewardRedTv, fuhuoLl, fuhuoRedTv, binding_loading, ok, remindRedTv, rewardLl, tishiLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tishiLL ends the message with ":id/tishiLL".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
