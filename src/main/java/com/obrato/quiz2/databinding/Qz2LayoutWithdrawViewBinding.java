/*
 * Binds the ivHongBao image and the tvBalance, tvPop and tvWithdraw text views of the
 * qz2_layout_withdraw_view layout to typed fields. The inflate overloads create the layout and
 * hand its root to bind. bind looks up the four ids in order and returns the binding, or throws
 * naming the first absent one.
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

public final class Qz2LayoutWithdrawViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvWithdraw;

  private Qz2LayoutWithdrawViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHongBao,
      @NonNull TextView tvBalance,
      @NonNull TextView tvPop,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivHongBao = ivHongBao;
    this.tvBalance = tvBalance;
    this.tvPop = tvPop;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets the root's layout params; attaching waits for the flag check
    // that follows.
    View root = inflater.inflate(R.layout.qz2_layout_withdraw_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutWithdrawViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks jump past the return to the error path.
    missingId: {
      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new Qz2LayoutWithdrawViewBinding((ConstraintLayout) rootView, ivHongBao, tvBalance, tvPop, tvWithdraw);
    }
    // With ivHongBao and tvBalance found but tvPop missing, id is R.id.tvPop, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
