/*
 * Binds the tvMsg and tvSpeed text views of the qz2_dialog_withdraw_speed layout to typed fields.
 * The inflate overloads produce the root view and delegate to bind, which looks up both ids. bind
 * then returns the binding, or throws naming whichever id was missing first.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogWithdrawSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSpeed;

  private Qz2DialogWithdrawSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout root; the optional addView
    // that follows does the attaching.
    View root = inflater.inflate(R.layout.qz2_dialog_withdraw_speed, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvMsg is checked before tvSpeed, so if both are missing the message names tvMsg.
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new Qz2DialogWithdrawSpeedBinding((ConstraintLayout) rootView, tvMsg, tvSpeed);
    }
    // id still holds the value from the failed lookup, so it names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
