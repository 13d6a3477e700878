/*
 * Gives typed access to the views of the dialog_unlock layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the seven child views in a fixed order and
 * stops at the first one that is absent. Only when all seven are found does the private
 * constructor store them, so every field of a returned instance is set.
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

public final class DialogUnlockBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element is another type fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView doubleTv;

  @NonNull
  public final ConstraintLayout groupHB1;

  @NonNull
  public final ConstraintLayout groupHB2;

  @NonNull
  public final TextView tvHB1;

  @NonNull
  public final TextView tvHB2;

  private DialogUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView closeIv,
      @NonNull TextView doubleTv,
      @NonNull ConstraintLayout groupHB1,
      @NonNull ConstraintLayout groupHB2,
      @NonNull TextView tvHB1,
      @NonNull TextView tvHB2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeIv = closeIv;
    this.doubleTv = doubleTv;
    this.groupHB1 = groupHB1;
    this.groupHB2 = groupHB2;
    this.tvHB1 = tvHB1;
    this.tvHB2 = tvHB2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so the method returns the
    // inflated root rather than the parent; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the missing view, which
    // the message reports.
    int id;
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // view carries the id.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.doubleTv;
      TextView doubleTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.groupHB1;
      ConstraintLayout groupHB1 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB1 == null) {
        break missingId;
      }

      id = R.id.groupHB2;
      ConstraintLayout groupHB2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHB2 == null) {
        break missingId;
      }

      id = R.id.tvHB1;
      TextView tvHB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHB1 == null) {
        break missingId;
      }

      id = R.id.tvHB2;
      TextView tvHB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHB2 == null) {
        break missingId;
      }

      return new DialogUnlockBinding((ConstraintLayout) rootView, adContainer, closeIv, doubleTv, groupHB1, groupHB2, tvHB1, tvHB2);
    }
    // For example, if closeIv is absent the name ends in ":id/closeIv", pointing at the XML entry
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
