/*
 * Binds the six views of the qz3_sign_tips_dialog layout, five text views and the closeIV image,
 * to typed fields. Both inflate overloads create the layout and call bind. bind resolves each id
 * in field order and constructs the binding only after every lookup succeeds. A missing view
 * instead throws a NullPointerException carrying its resource name.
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

public final class Qz3SignTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTv;

  /**
   * An ImageView, unlike the other five fields, which are all TextViews.
   */
  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final TextView smallTv;

  private Qz3SignTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigTv,
      @NonNull ImageView closeIV,
      @NonNull TextView moneyTv,
      @NonNull TextView okTv,
      @NonNull TextView signDayTv,
      @NonNull TextView smallTv) {
    this.rootView = rootView;
    this.bigTv = bigTv;
    this.closeIV = closeIV;
    this.moneyTv = moneyTv;
    this.okTv = okTv;
    this.signDayTv = signDayTv;
    this.smallTv = smallTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only place the root joins
    // the parent.
    View root = inflater.inflate(R.layout.qz3_sign_tips_dialog, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failed one.
    missingId: {
      id = R.id.bigTv;
      TextView bigTv = ViewBindings.findChildViewById(rootView, id);
      if (bigTv == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.signDayTv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.smallTv;
      TextView smallTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type makes this cast throw ClassCastException.
      return new Qz3SignTipsDialogBinding((ConstraintLayout) rootView, bigTv, closeIV, moneyTv, okTv, signDayTv, smallTv);
    }
    // For example, if bigTv, closeIV and moneyTv resolve but okTv does not, id equals R.id.okTv.
    // signDayTv and smallTv are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
