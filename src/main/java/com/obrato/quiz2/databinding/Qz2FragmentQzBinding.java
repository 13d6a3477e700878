/*
 * Binds the qz2_fragment_qz layout. inflate builds the tree, bind locates four child views plus
 * one included section by id, and the private constructor stores them with the ConstraintLayout
 * root. The included videoLoading view is wrapped in its own VmActionLoadingBinding, so its inner
 * views are reached through that nested object. A missing id makes bind throw before any instance
 * is created.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2WithdrawView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

public final class Qz2FragmentQzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  /**
   * Holds the result of VmActionLoadingBinding.bind on the view found under R.id.videoLoading, not
   * that view itself.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  @NonNull
  public final Qz2WithdrawView withdrawView;

  private Qz2FragmentQzBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameContainer, @NonNull ImageView ivSettings,
      @NonNull StatusBarHolder statusBarHolder, @NonNull VmActionLoadingBinding videoLoading,
      @NonNull Qz2WithdrawView withdrawView) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.ivSettings = ivSettings;
    this.statusBarHolder = statusBarHolder;
    this.videoLoading = videoLoading;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentQzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching happens through addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qz2_fragment_qz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentQzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gameContainer;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind below.
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // Runs before withdrawView is looked up, so any exception thrown by this call surfaces ahead
      // of a report about a missing withdrawView.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      id = R.id.withdrawView;
      Qz2WithdrawView withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // Reached only when all lookups and the nested bind succeeded. The root cast can still throw
      // if the layout's top element is not a ConstraintLayout.
      return new Qz2FragmentQzBinding((ConstraintLayout) rootView, gameContainer, ivSettings,
          statusBarHolder, binding_videoLoading, withdrawView);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/ivSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
