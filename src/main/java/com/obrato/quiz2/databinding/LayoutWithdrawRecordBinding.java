/*
 * Gives typed access to the ImageView closeIV and the TextView titleTv of the
 * layout_withdraw_record layout. inflate builds the tree and calls bind, which finds closeIV and
 * then titleTv and throws naming the first one missing.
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

public final class LayoutWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView titleTv;

  private LayoutWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException;
    // otherwise the root is returned unattached.
    View root = inflater.inflate(R.layout.layout_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it, so if both views are absent only closeIV
    // is reported, since it is checked first.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached once both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWithdrawRecordBinding((ConstraintLayout) rootView, closeIV, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
