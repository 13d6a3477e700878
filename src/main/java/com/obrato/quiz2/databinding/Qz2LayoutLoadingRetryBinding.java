/*
 * Provides a binding for a layout whose only exposed view is its ConstraintLayout root; inflate
 * creates it, and bind just checks it and casts it, with no id lookups.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrato.quiz2.R;

public final class Qz2LayoutLoadingRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Qz2LayoutLoadingRetryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutLoadingRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutLoadingRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root; when attachToParent is true, the
    // explicit addView attaches it afterwards.
    View root = inflater.inflate(R.layout.I1丨II, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutLoadingRetryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException; callers get the
    // root back through getRoot.
    return new Qz2LayoutLoadingRetryBinding((ConstraintLayout) rootView);
  }
}
