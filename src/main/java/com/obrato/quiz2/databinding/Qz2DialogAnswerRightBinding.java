/*
 * Wraps the qz2_dialog_answer_right layout. Three ImageViews and three TextViews under a
 * ConstraintLayout root are found once and exposed as final fields. Callers get an instance from
 * inflate, which builds the tree, or from bind, which takes an existing tree. Both paths end in
 * the same id checks, which throw on the first missing view rather than return a partial binding.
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

public final class Qz2DialogAnswerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBigHongBao;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReward;

  private Qz2DialogAnswerRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBigHongBao, @NonNull ImageView ivDouble, @NonNull ImageView ivTitle,
      @NonNull TextView tvHigh, @NonNull TextView tvOk, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivBigHongBao = ivBigHongBao;
    this.ivDouble = ivDouble;
    this.ivTitle = ivTitle;
    this.tvHigh = tvHigh;
    this.tvOk = tvOk;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child, and the binding
    // still refers to the layout root, not to the parent.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBigHongBao;
      ImageView ivBigHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHongBao == null) {
        break missingId;
      }

      id = R.id.ivDouble;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The constructor receives only non-null views here, so every public field of the result is
      // set.
      return new Qz2DialogAnswerRightBinding((ConstraintLayout) rootView, ivBigHongBao, ivDouble,
          ivTitle, tvHigh, tvOk, tvReward);
    }
    // id still holds the value from the failed lookup, so the exception names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
