/*
 * Binds the views of the qz2_activity_hundred_reward_start layout to typed final fields. Both
 * inflate overloads build the tree and pass it to bind, which resolves seven required children by
 * id in field order. The first child that is missing aborts binding with a NullPointerException
 * naming its id. The object keeps only references to views owned by the caller's tree.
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

public final class Qz2ActivityHundredRewardStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as plain View, like ivBg2, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final View ivBg2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Parameter order must match the call in bind. Several neighbours share a type, so swapping two
   * still compiles and binds the wrong view.
   */
  private Qz2ActivityHundredRewardStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull View ivBg, @NonNull View ivBg2, @NonNull TextView tvName,
      @NonNull TextView tvReward, @NonNull TextView tvReward2, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityHundredRewardStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityHundredRewardStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qz2_activity_hundred_reward_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityHundredRewardStartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // id outlives the block so that the throw below reports whichever lookup broke out, for
    // example tvName if ivAvatar, ivBg and ivBg2 were found but tvName was not.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      View ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new Qz2ActivityHundredRewardStartBinding((ConstraintLayout) rootView, ivAvatar, ivBg,
          ivBg2, tvName, tvReward, tvReward2, tvWithdraw);
    }
    // The numeric id is turned into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
