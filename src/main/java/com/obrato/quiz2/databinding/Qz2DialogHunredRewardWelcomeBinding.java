/*
 * Binds a layout whose root is a ConstraintLayout holding two ImageViews, and exposes them as
 * final fields so callers skip repeated view lookups. Either inflate overload creates the views
 * and hands the root to bind, which looks up each child by id and builds the holder. bind can also
 * be called directly on a view that is already inflated. A missing child makes bind throw instead
 * of returning a partial binding.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogHunredRewardWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWelcome;

  private Qz2DialogHunredRewardWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails and the block is left,
    // the error message names that view.
    int id;
    missingId: {
      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.illL;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      return new Qz2DialogHunredRewardWelcomeBinding((ConstraintLayout) rootView, ivClose,
          ivWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L丨Li丨l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
