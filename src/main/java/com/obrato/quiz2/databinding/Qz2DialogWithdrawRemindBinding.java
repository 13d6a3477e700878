/*
 * Binds the four views of the qz2_dialog_withdraw_remind layout to typed fields. The inflate
 * overloads create the layout and call bind. bind resolves groupAll, ivPayment, tvMsg and tvOk in
 * that order, then builds the binding around the root. Any missing view ends binding with a
 * NullPointerException naming it.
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

public final class Qz2DialogWithdrawRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child of the root, distinct from rootView itself, which is private and
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout groupAll;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  private Qz2DialogWithdrawRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupAll,
      @NonNull ImageView ivPayment,
      @NonNull TextView tvMsg,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.groupAll = groupAll;
    this.ivPayment = ivPayment;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the returned root is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.qz2_dialog_withdraw_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first id not found stops the chain.
      id = R.id.groupAll;
      ConstraintLayout groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new Qz2DialogWithdrawRemindBinding((ConstraintLayout) rootView, groupAll, ivPayment, tvMsg, tvOk);
    }
    // For example, with groupAll and ivPayment present but tvMsg absent, id is R.id.tvMsg here and
    // tvOk is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
