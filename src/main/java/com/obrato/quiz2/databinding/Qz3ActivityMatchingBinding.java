/*
 * Binds the numTv text view and the rvApp RecyclerView of the qz3_activity_matching layout to
 * typed fields. inflate builds the layout and delegates to bind. bind looks up both ids and
 * returns the binding, or throws naming the first id not found.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz3ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numTv;

  /**
   * bind only locates this list; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvApp;

  private Qz3ActivityMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numTv,
      @NonNull RecyclerView rvApp) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.rvApp = rvApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so root is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.qz3_activity_matching, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ActivityMatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rvApp;
      // The view with this id must be a RecyclerView, or the typed assignment throws
      // ClassCastException.
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new Qz3ActivityMatchingBinding((ConstraintLayout) rootView, numTv, rvApp);
    }
    // If numTv exists but rvApp does not, id is R.id.rvApp and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
