/*
 * Wraps the root of the qz3_dialog_mine layout; no child views are exposed, so bind only checks
 * and casts the root. The inflate overloads follow the same inflate-then-bind order.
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

public final class Qz3DialogMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Qz3DialogMineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3DialogMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz3_dialog_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3DialogMineBinding bind(@NonNull View rootView) {
    // The only check here, since there are no child IDs to look up; a null root fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new Qz3DialogMineBinding((ConstraintLayout) rootView);
  }
}
