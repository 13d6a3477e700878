/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout with eight required
 * children: a nested ConstraintLayout, a close ImageView, a plain View and five TextViews. inflate
 * creates the view tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and builds the immutable holder through the private constructor. Callers read the public
 * fields and getRoot; nothing here sets text or listeners.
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

public final class Qz2DialogLevelRewardWithdrawFinishBinding implements ViewBinding {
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

  private Qz2DialogLevelRewardWithdrawFinishBinding(@NonNull ConstraintLayout rootView,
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
  public static Qz2DialogLevelRewardWithdrawFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the first
    // missing view in this order; for example, if groupContent and tvReward are both absent, the
    // message names groupContent's id.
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

      // The cast assumes the bound root is itself a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after all children were found.
      return new Qz2DialogLevelRewardWithdrawFinishBinding((ConstraintLayout) rootView,
          groupContent, ivClose, line, tv1, tv2, tvAccount, tvReward, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from the root's
    // attributes. Attaching is left false here and done below by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.i丨l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
