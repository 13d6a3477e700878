/*
 * Binds the qz2_dialog_video_newer_guide layout to two ImageViews, ivStar1 and ivStar2. inflate
 * builds the tree and calls bind, which finds them in that order and throws naming the first
 * missing id. The private constructor is reached only when both exist.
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

public final class Qz2DialogVideoNewerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  private Qz2DialogVideoNewerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogVideoNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogVideoNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz2_dialog_video_newer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogVideoNewerGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so if both views are absent only ivStar1 is
    // named.
    missingId: {
      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new Qz2DialogVideoNewerGuideBinding((ConstraintLayout) rootView, ivStar1, ivStar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example one ending in
    // ":id/ivStar2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
