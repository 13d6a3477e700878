/*
 * Binds a small layout holding two image views under a ConstraintLayout root. inflate creates the
 * tree and calls bind, which finds both views by ID in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class Qz3LionSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView meIv;

  private Qz3LionSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headIv,
      @NonNull ImageView meIv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.meIv = meIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3LionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3LionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨LLI11丨I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3LionSmallBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing headIv view means meIv is never searched, and the message
    // names headIv's ID.
    missingId: {
      id = R.id.丨LLI11丨I;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.丨l丨;
      ImageView meIv = ViewBindings.findChildViewById(rootView, id);
      if (meIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new Qz3LionSmallBinding((ConstraintLayout) rootView, headIv, meIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
