/*
 * Binds the qz2_dialog_withdraw_unlock_rate layout to typed fields: three star images, four text
 * views and a nested loading binding. The inflate overloads create the layout and hand its root to
 * bind. bind resolves each id in declaration order and converts the loading view into a
 * VmActionLoadingBinding. It returns only when all eight lookups succeed; otherwise it throws
 * naming the first absent id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz2DialogWithdrawUnlockRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  /**
   * Holds a nested binding built from the included loading view, not the view itself.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnlock;

  private Qz2DialogWithdrawUnlockRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3,
      @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvConsume,
      @NonNull TextView tvGiveUp,
      @NonNull TextView tvTitle1,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.loading = loading;
    this.tvConsume = tvConsume;
    this.tvGiveUp = tvGiveUp;
    this.tvTitle1 = tvTitle1;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.qz2_dialog_withdraw_unlock_rate, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first missing id in this sequence is the one
      // named.
      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as View since its only use is being handed to the nested binding's bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is wrapped here, after its null check, so the nested binding is only
      // created from a found view.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvConsume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new Qz2DialogWithdrawUnlockRateBinding((ConstraintLayout) rootView, ivStar1, ivStar2, ivStar3, binding_loading, tvConsume, tvGiveUp, tvTitle1, tvUnlock);
    }
    // For example, if ivStar1 to ivStar3 are found but loading is not, id is R.id.loading. The
    // nested binding is never built and the message names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
