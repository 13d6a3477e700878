/*
 * Inflates the qz2_item_level_reward layout and binds six of its views to final fields: an
 * ImageView, a ProgressBar and four TextViews. inflate creates the tree, attaches it if asked, and
 * passes the root to bind. bind checks each id in turn and throws a NullPointerException naming
 * the first one it cannot find. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ItemLevelRewardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ProgressBar progressBar, @NonNull TextView tvAction,
      @NonNull TextView tvLabel, @NonNull TextView tvLevel, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.tvAction = tvAction;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching by passing null and false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the layout params. The view is attached afterwards by hand, so
    // the returned root is this layout's own top view.
    View root = inflater.inflate(R.layout.qz2_item_level_reward, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemLevelRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id tracks the lookup in progress. Example: if progress_bar is missing after iv_avatar is
    // found, the break leaves id equal to R.id.progress_bar for the message below.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. The cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new Qz2ItemLevelRewardBinding((ConstraintLayout) rootView, ivAvatar, progressBar,
          tvAction, tvLabel, tvLevel, tvReward);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
