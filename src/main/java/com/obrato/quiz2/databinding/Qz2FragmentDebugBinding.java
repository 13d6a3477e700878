/*
 * Binds a small LinearLayout holding two buttons, using the same inflate-then-bind path as the
 * other bindings, and throws if either button's id is not found.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  private Qz2FragmentDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the buttons' container comes back detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I1111Il, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn1 is looked up first, so if both buttons are missing the error names only btn1's id.
      id = R.id.IL1ilI丨l丨;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.I1LI丨l;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even though both buttons
      // were found.
      return new Qz2FragmentDebugBinding((LinearLayout) rootView, btn1, btn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
