/*
 * Binds the four TextViews of a small ConstraintLayout-rooted layout to final fields. inflate
 * creates the layout and passes its root to bind, which finds moneyTv, progressTv, showTv and
 * userTv in that order. bind builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class Qz3SignCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView userTv;

  private Qz3SignCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moneyTv,
      @NonNull TextView progressTv, @NonNull TextView showTv, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.progressTv = progressTv;
    this.showTv = showTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the attach happens separately below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.丨LiLii丨丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LIiI丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.il1ILIl1丨;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.IiL1lIL;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.llL1l1;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and the cast is checked only here, after all four
      // lookups have succeeded.
      return new Qz3SignCheckBinding((ConstraintLayout) rootView, moneyTv, progressTv, showTv,
          userTv);
    }
    // id was last set by the step that failed, so a missing showTv, for example, reports
    // R.id.IiL1lIL and userTv is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
