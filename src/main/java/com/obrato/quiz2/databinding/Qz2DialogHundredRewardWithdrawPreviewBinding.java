/*
 * Binds a dialog layout with a ConstraintLayout root to eleven typed children: a nested
 * ConstraintLayout, five ImageViews, two plain Views and three TextViews. Either inflate overload
 * produces a detached root, optionally adds it to a parent, and passes it to bind, which resolves
 * each child in field order before calling the private constructor. If any child cannot be found,
 * bind throws NullPointerException naming that id's resource, and a root that is not a
 * ConstraintLayout fails the cast with ClassCastException.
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

public final class Qz2DialogHundredRewardWithdrawPreviewBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivOk is an ImageView here, whereas the other bindings in this package hold a TextView named
   * tvOk.
   */
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come from bind after all eleven views passed their null checks.
   */
  private Qz2DialogHundredRewardWithdrawPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivClose, @NonNull ImageView ivOk,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvAccount,
      @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAccount = tvAccount;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached, so the
    // caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent, which is
    // the view bind must search beneath.
    View root = inflater.inflate(R.layout.lI, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHundredRewardWithdrawPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if ivOk, the sixth of eleven lookups, is absent, id holds ivOk's id at the break,
    // line1 through tvTitle are skipped, and the message names ivOk's resource.
    missingId: {
      id = R.id.丨l;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.lL;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.i丨iIlI1l丨;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.IilI丨i;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.L丨lii;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.丨l丨ILL;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.IiLILlIL;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.III1111l;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new Qz2DialogHundredRewardWithdrawPreviewBinding((ConstraintLayout) rootView,
          groupContent, iv1, iv2, iv3, ivClose, ivOk, line1, line2, tvAccount, tvReward, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
