/*
 * Binds the dialog_exit_question layout to seven typed child views plus its ConstraintLayout root.
 * inflate loads the layout and defers to bind, which checks each id in turn. bind throws a
 * NullPointerException naming the first view it cannot find, and otherwise builds a holder whose
 * fields are all final.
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

public final class DialogExitQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Held as an ImageView, as are confirmTv and topTv; bind assigns the lookup result to that type,
   * so the view at this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView cancelTv;

  @NonNull
  public final ImageView confirmTv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView topTv;

  @NonNull
  public final TextView tvTitle;

  private DialogExitQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView cancelTv, @NonNull ImageView confirmTv,
      @NonNull ConstraintLayout content, @NonNull TextView downTv, @NonNull ImageView topTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.content = content;
    this.downTv = downTv;
    this.topTv = topTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached even when parent is given; parent then
   * only supplies LayoutParams.
   */
  @NonNull
  public static DialogExitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null jumps past the constructor; if confirmTv is
    // missing, id equals R.id.confirmTv on the error path and the views after it are never looked
    // up.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      ImageView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      ImageView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.downTv;
      TextView downTv = ViewBindings.findChildViewById(rootView, id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.topTv;
      ImageView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every argument passed here is non-null.
      return new DialogExitQuestionBinding((ConstraintLayout) rootView, adContainer, cancelTv,
          confirmTv, content, downTv, topTv, tvTitle);
    }
    // Converts the saved id to its resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
