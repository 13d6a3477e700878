/*
 * Binds the qz2_dialog_video_newer_reward_done layout to two TextViews, tvHB and tvOk. inflate
 * builds the tree and passes it to bind, which looks both up in order and throws naming the first
 * one absent.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogVideoNewerRewardDoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHB;

  @NonNull
  public final TextView tvOk;

  private Qz2DialogVideoNewerRewardDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHB,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvHB = tvHB;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoNewerRewardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoNewerRewardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; when attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.qz2_dialog_video_newer_reward_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoNewerRewardDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block early keeps the id of the missing
    // view.
    missingId: {
      id = R.id.tvHB;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a ConstraintLayout
      // fails the cast here.
      return new Qz2DialogVideoNewerRewardDoneBinding((ConstraintLayout) rootView, tvHB, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
