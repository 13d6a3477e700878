/*
 * Binds a dialog layout rooted in a ConstraintLayout to eight children: a nested ConstraintLayout,
 * an ImageView, a plain View and five TextViews. Both inflate overloads end in bind, and bind is
 * the sole caller of the private constructor, so every field of a returned binding refers to a
 * view found beneath the root. Lookups run in field order and stop at the first absent view, which
 * is then reported by resource name in a NullPointerException.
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

public final class Qz2DialogHundredRewardWithdrawFinishBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private; arguments arrive from bind after each one passed its null check.
   */
  private Qz2DialogHundredRewardWithdrawFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAccount,
      @NonNull TextView tvReward, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount = tvAccount;
    this.tvReward = tvReward;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.I丨1丨, parent, false);
    // Parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if tv2 is absent, the fifth check breaks with id equal to tv2's id; tvAccount,
    // tvReward and tvSuccess are not looked up, and the thrown message names tv2's resource.
    missingId: {
      id = R.id.丨l;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.l丨iilI丨L;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lLLl;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.IlL1I;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.III1111l;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.丨llIi1iii;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new Qz2DialogHundredRewardWithdrawFinishBinding((ConstraintLayout) rootView,
          groupContent, ivClose, line, tv1, tv2, tvAccount, tvReward, tvSuccess);
    }
    // Runs only after a break, with id holding the view that was not found; an id without a
    // resource name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
