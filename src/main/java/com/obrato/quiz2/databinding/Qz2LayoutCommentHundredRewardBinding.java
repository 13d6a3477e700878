/*
 * Binds a layout whose root is a single TextView, so the root and its one field are the same
 * object.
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

public final class Qz2LayoutCommentHundredRewardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private Qz2LayoutCommentHundredRewardBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives this root unchanged; with attachToParent true it is added to parent before
    // binding.
    View root = inflater.inflate(R.layout.II丨Ll丨l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutCommentHundredRewardBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a NullPointerException naming the argument, since there
    // are no child lookups that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root itself is cast, so passing any view that is not a TextView
    // throws ClassCastException here, and tv ends up as the same reference as rootView.
    TextView tv = (TextView) rootView;

    return new Qz2LayoutCommentHundredRewardBinding((TextView) rootView, tv);
  }
}
