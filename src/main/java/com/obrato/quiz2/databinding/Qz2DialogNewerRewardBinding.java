/*
 * Binds the two TextViews of one dialog layout, tvReward and vAccept, to final fields on a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the root to a parent,
 * and hands it to bind. bind looks up tvReward, then vAccept, and throws a NullPointerException
 * naming the first id not found.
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

public final class Qz2DialogNewerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView vAccept;

  private Qz2DialogNewerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReward, @NonNull TextView vAccept) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.vAccept = vAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.iLI1IIl, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.lLL;
      TextView vAccept = ViewBindings.findChildViewById(rootView, id);
      if (vAccept == null) {
        break missingId;
      }

      // Both views were found; the cast needs the root itself to be a ConstraintLayout.
      return new Qz2DialogNewerRewardBinding((ConstraintLayout) rootView, tvReward, vAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
