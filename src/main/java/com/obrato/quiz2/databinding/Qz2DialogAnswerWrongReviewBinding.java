/*
 * Binds the qz2_dialog_answer_wrong_review layout to a FrameLayout, an ImageView, a TextView and a
 * nested VmActionLoadingBinding built from the child with id loading. inflate creates the view
 * tree and passes its root to bind. bind checks the four children in declaration order and throws
 * naming the first one that is absent.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz2DialogAnswerWrongReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Not a view but the nested binding created in bind from the child found under the loading id.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvGiveUp;

  private Qz2DialogAnswerWrongReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView ivRetry,
      @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivRetry = ivRetry;
    this.loading = loading;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned root is the inflated layout; attaching, when requested,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.qz2_dialog_answer_wrong_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnswerWrongReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because it is only handed to VmActionLoadingBinding.bind below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new Qz2DialogAnswerWrongReviewBinding((ConstraintLayout) rootView, adContainer, ivRetry, binding_loading, tvGiveUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if tvGiveUp is absent the message ends with ":id/tvGiveUp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
