/*
 * Holds the nine child views of one dialog layout as typed final fields: two ConstraintLayouts,
 * two ImageViews and five TextViews, under a ConstraintLayout root. The path runs inflate, then
 * bind, then the private constructor, and bind can also take a root inflated elsewhere. Lookups
 * follow field order from bgWx to tvWx. The first id that returns null ends the search with a
 * NullPointerException carrying that id's resource name. getRoot returns the same root that bind
 * cast, not a parent it may have been added to.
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

public final class Qz2DialogSignRewardDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgWx and content are nested ConstraintLayouts found under the root, held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout bgWx;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWx;

  private Qz2DialogSignRewardDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgWx, @NonNull ConstraintLayout content,
      @NonNull ImageView ivClose, @NonNull ImageView ivWx, @NonNull TextView tvHongBao,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bgWx = bgWx;
    this.content = content;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvHongBao = tvHongBao;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWithdraw = tvWithdraw;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself comes back; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.i丨丨丨l, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogSignRewardDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.丨丨il1I1I;
      ConstraintLayout bgWx = ViewBindings.findChildViewById(rootView, id);
      if (bgWx == null) {
        break missingId;
      }

      // Same id constant as content in Qz2DialogMyLevelDetailBinding. Ids are shared across
      // layouts, and the lookup searches only within this root.
      id = R.id.iLI1IIl;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.丨LI丨LIIi1;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.L丨L1;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.LL1lIIL丨i;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.liiL;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.liILiI;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast needs rootView to be a ConstraintLayout or it throws
      // ClassCastException.
      return new Qz2DialogSignRewardDoneBinding((ConstraintLayout) rootView, bgWx, content, ivClose,
          ivWx, tvHongBao, tvTitle, tvUnit, tvWithdraw, tvWx);
    }
    // Reports the id held when the block was left, for example tvUnit's id if tvUnit was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
