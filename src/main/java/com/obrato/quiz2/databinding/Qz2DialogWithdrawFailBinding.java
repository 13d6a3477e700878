/*
 * Binds the seven views of the qz2_dialog_withdraw_fail layout to typed fields. The inflate
 * overloads funnel into bind, which finds each id in the order the fields are declared. bind
 * returns a filled instance, or throws when any view is absent. The fields are final and set once,
 * so one instance always refers to the same view tree.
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

public final class Qz2DialogWithdrawFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRefuseDetail;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogWithdrawFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvMoney,
      @NonNull TextView tvNickName,
      @NonNull TextView tvRefuseDetail,
      @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvRefuseDetail = tvRefuseDetail;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.qz2_dialog_withdraw_fail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawFailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the most recent, failed id.
    int id;
    // A break anywhere in this block skips the return and falls through to the exception below, so
    // no partly filled binding is ever built.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRefuseDetail;
      TextView tvRefuseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDetail == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new Qz2DialogWithdrawFailBinding((ConstraintLayout) rootView, ivIcon, tvConfirm, tvMoney, tvNickName, tvRefuseDetail, tvRefuseReason, tvTitle);
    }
    // If ivIcon, tvConfirm and tvMoney are found but tvNickName is not, the loop of checks stops
    // there. id then equals R.id.tvNickName, and the message names that entry; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
