/*
 * Gives direct access to the eleven required child views of a ConstraintLayout-rooted layout: a
 * nested ConstraintLayout, five ImageViews, two plain Views and three TextViews. Either inflate
 * overload builds the tree and delegates to bind, which checks each child in turn and only then
 * constructs the holder, so a returned binding has no null field. Several ids match ones used by
 * sibling bindings in this package, such as the close image and the account and reward texts.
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

public final class Qz2DialogLevelRewardWithdrawPreviewBinding implements ViewBinding {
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

  private Qz2DialogLevelRewardWithdrawPreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static Qz2DialogLevelRewardWithdrawPreviewBinding bind(@NonNull View rootView) {
    // Set before every lookup and read only after the labeled block exits early, so it always
    // identifies the view that was not found.
    int id;
    // Lookups run in field order and stop at the first failure, and later views are not searched;
    // a layout missing both iv1 and tvTitle reports only iv1's id.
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

      return new Qz2DialogLevelRewardWithdrawPreviewBinding((ConstraintLayout) rootView,
          groupContent, iv1, iv2, iv3, ivClose, ivOk, line1, line2, tvAccount, tvReward, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. The exception is thrown rather than returning null, so callers never check the
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. When attachment is requested it happens through
    // addView, so bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.IIlI丨I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
