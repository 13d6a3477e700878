/*
 * Wraps a layout whose ConstraintLayout root is the only view the binding exposes. No child is
 * looked up, so bind never consults ids and succeeds for any ConstraintLayout.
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

public final class Qz2LayoutLoadingAnswerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Qz2LayoutLoadingAnswerRightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutLoadingAnswerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutLoadingAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.丨i丨1I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutLoadingAnswerRightBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null root into a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Qz2LayoutLoadingAnswerRightBinding((ConstraintLayout) rootView);
  }
}
