/*
 * Binds an item layout whose root is a LinearLayout with ten required children: a Guideline, two
 * plain Views, three ImageViews, a nested ConstraintLayout and three TextViews. inflate produces
 * the view tree and passes its root to bind. bind finds every child in field order and either
 * builds the binding or throws, naming the first missing id. getRoot returns the LinearLayout, so
 * callers that add or measure the item work with that type.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ItemWithdrawHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout positioning aid. Keeping a reference lets callers
   * move it at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView jiantouIv;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final View rightView;

  @NonNull
  public final ImageView sunIV;

  @NonNull
  public final ConstraintLayout tipLl;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocked;

  private Qz2ItemWithdrawHbBinding(@NonNull LinearLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView jiantouIv, @NonNull View leftView, @NonNull ImageView mask,
      @NonNull View rightView, @NonNull ImageView sunIV, @NonNull ConstraintLayout tipLl,
      @NonNull TextView tvLabel, @NonNull TextView tvLevel, @NonNull TextView tvLocked) {
    this.rootView = rootView;
    this.guide = guide;
    this.jiantouIv = jiantouIv;
    this.leftView = leftView;
    this.mask = mask;
    this.rightView = rightView;
    this.sunIV = sunIV;
    this.tipLl = tipLl;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvLocked = tvLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemWithdrawHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemWithdrawHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the LinearLayout root layout params
    // suited to that parent. The explicit addView then attaches it once, and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.ILIiIiL丨l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below the given root at any depth, so views inside nested containers such as
   * tipLl are found as long as they are somewhere in the tree.
   */
  @NonNull
  public static Qz2ItemWithdrawHbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.i1丨;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.L1Il丨l;
      ImageView jiantouIv = ViewBindings.findChildViewById(rootView, id);
      if (jiantouIv == null) {
        break missingId;
      }

      id = R.id.IL丨丨丨;
      // leftView and rightView are typed as plain View, so any widget class in the layout
      // satisfies these two lookups.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.IiI丨l;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.lL1丨Ii丨;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.lLIiLLL1I;
      ImageView sunIV = ViewBindings.findChildViewById(rootView, id);
      if (sunIV == null) {
        break missingId;
      }

      id = R.id.Iiill1il;
      ConstraintLayout tipLl = ViewBindings.findChildViewById(rootView, id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.iILiII;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.l丨ili;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new Qz2ItemWithdrawHbBinding((LinearLayout) rootView, guide, jiantouIv, leftView, mask,
          rightView, sunIV, tipLl, tvLabel, tvLevel, tvLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
