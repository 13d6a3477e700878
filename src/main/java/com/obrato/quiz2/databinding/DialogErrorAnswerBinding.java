/*
 * Binds the dialog_error_answer layout. inflate loads it and calls bind, which resolves six
 * required children by id under a ConstraintLayout root. bind throws, naming the first absent id,
 * or else fills the final fields through the private constructor.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class DialogErrorAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView fuhuoTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout content, @NonNull TextView fuhuoTv, @NonNull TextView topTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelTv = cancelTv;
    this.content = content;
    this.fuhuoTv = fuhuoTv;
    this.topTv = topTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the root and, when attachToParent is true, is the target
   * of addView, so it must be non-null in that case.
   */
  @NonNull
  public static DialogErrorAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before the lookup, so a break leaves id at the missing view; with
    // adContainer and cancelTv present but content absent, the message names content.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fuhuoTv;
      TextView fuhuoTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoTv == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new DialogErrorAnswerBinding((ConstraintLayout) rootView, adContainer, cancelTv,
          content, fuhuoTv, topTv, tvTitle);
    }
    // The resource name of the failed id is appended to a fixed message and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
