/*
 * Binds the views of the qz2_activity_hundred_reward_main layout to typed final fields, so callers
 * reach each child without repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind can also be called on a tree inflated elsewhere; it resolves every
 * required child by id and then calls the private constructor. Once built, the object only holds
 * references, so the fields stay usable for as long as the caller keeps the root. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.CommentContainer;

public final class Qz2ActivityHundredRewardMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException and no instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentContainer commentContainer;

  @NonNull
  public final ConstraintLayout groupPop;

  @NonNull
  public final ImageView ivHand;

  /**
   * Holds the binding of the included loading layout, not a plain view: bind finds the view by id
   * and wraps it with VmActionLoadingBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvReward;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling here.
   */
  private Qz2ActivityHundredRewardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentContainer commentContainer, @NonNull ConstraintLayout groupPop,
      @NonNull ImageView ivHand, @NonNull VmActionLoadingBinding loading,
      @NonNull ProgressBar progressBar, @NonNull TextView tv1, @NonNull TextView tvButton,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvPop, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.groupPop = groupPop;
    this.ivHand = ivHand;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tvButton = tvButton;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvPop = tvPop;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityHundredRewardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root, so its layout_
    // attributes take effect only once some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityHundredRewardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while the attach
    // is done once below. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.qz2_activity_hundred_reward_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the root is already added to parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityHundredRewardMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the failed
    // id. Checks run in field order, so if both tvDay and tvPop are missing the message names
    // tvDay.
    missingId: {
      id = R.id.commentContainer;
      CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.groupPop;
      ConstraintLayout groupPop = ViewBindings.findChildViewById(rootView, id);
      if (groupPop == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new Qz2ActivityHundredRewardMainBinding((ConstraintLayout) rootView, commentContainer,
          groupPop, ivHand, binding_loading, progressBar, tv1, tvButton, tvCount, tvDay, tvDesc,
          tvPop, tvReward);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending in id/tvDay
    // in the example above, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
