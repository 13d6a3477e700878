/*
 * Binds a layout consisting of one TextView, which serves both as the root and as tvLabel, so both
 * fields point to the same view.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.quiz2.R;

public final class Qz2LayoutSingleCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private Qz2LayoutSingleCommentBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextView itself comes back rather than the parent it may be
    // added to.
    View root = inflater.inflate(R.layout.l丨Ll1i丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutSingleCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root cast directly rather than a looked-up child, so no resource id is
    // checked, and a root that is not a TextView throws ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new Qz2LayoutSingleCommentBinding((TextView) rootView, tvLabel);
  }
}
