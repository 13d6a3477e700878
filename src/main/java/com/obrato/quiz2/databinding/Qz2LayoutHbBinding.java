/*
 * Binds a small ConstraintLayout made of a CircleProgress, an image and a text view, exposing each
 * through a final field. inflate creates the tree and passes it to bind. bind finds the three
 * children in declared order and builds the binding only when all exist; otherwise it throws,
 * naming the first missing id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.widget.CircleProgress;

public final class Qz2LayoutHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgress ivCircle;

  @NonNull
  public final ImageView ivHB;

  @NonNull
  public final TextView tvHB;

  private Qz2LayoutHbBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgress ivCircle,
      @NonNull ImageView ivHB, @NonNull TextView tvHB) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivHB = ivHB;
    this.tvHB = tvHB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false, so bind gets the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.llI丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutHbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Three lookups each overwrite id before they run. If the CircleProgress is absent, the block
    // is left at once and the later two are never tried.
    missingId: {
      id = R.id.l丨Li;
      // The generic result is cast to CircleProgress at this assignment, so a view of another type
      // carrying this id would fail with ClassCastException rather than being reported as missing.
      CircleProgress ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.L丨i丨L1;
      ImageView ivHB = ViewBindings.findChildViewById(rootView, id);
      if (ivHB == null) {
        break missingId;
      }

      id = R.id.Ii丨丨LI丨;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      return new Qz2LayoutHbBinding((ConstraintLayout) rootView, ivCircle, ivHB, tvHB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
