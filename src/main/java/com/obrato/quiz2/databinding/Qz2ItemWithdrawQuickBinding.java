/*
 * Wraps an inflated item layout whose ConstraintLayout root holds four images, a progress bar, a
 * spacer and three text views, and gives callers typed references to them. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id and constructs the
 * binding only once all nine are found. The binding keeps no state beyond these final references,
 * so they point at the views it was built from for as long as it is held.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ItemWithdrawQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemWithdrawQuickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivHongBao, @NonNull ImageView ivNav, @NonNull ImageView ivReceive,
      @NonNull ProgressBar progressBar, @NonNull Space spaceBtn, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivHongBao = ivHongBao;
    this.ivNav = ivNav;
    this.ivReceive = ivReceive;
    this.progressBar = progressBar;
    this.spaceBtn = spaceBtn;
    this.tvLabel = tvLabel;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to the addView below. The single-argument inflate passes a null parent and false, so
    // the root comes back detached.
    View root = inflater.inflate(R.layout.lIilII, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemWithdrawQuickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and the first null ends the block early. For example, if the
    // first image is found but the second is not, id still holds the second id, and the code after
    // the block reports that one.
    missingId: {
      id = R.id.lllL1ii1l;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.LI1L;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.丨I丨LIii;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iLli111Ll;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.LI丨;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Lli;
      Space spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.iILiII;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.L丨l1IILI;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new Qz2ItemWithdrawQuickBinding((ConstraintLayout) rootView, ivDone, ivHongBao, ivNav,
          ivReceive, progressBar, spaceBtn, tvLabel, tvProgress, tvReward);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // points at the absent view in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
