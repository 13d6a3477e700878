/*
 * Binds layout R.layout.I1LIiLi to typed final fields: the root ConstraintLayout plus nine
 * descendant views, one of which is wrapped in the binding of an included layout. Both inflate
 * overloads build the tree and pass its root to bind, and bind alone can be used on a tree
 * inflated elsewhere. bind resolves every child by id before calling the private constructor, so a
 * missing view stops construction with a NullPointerException instead of yielding a partly bound
 * object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogSignRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgWx;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  /**
   * Holds the included layout's binding rather than its raw root, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final Qz2LayoutLoadingAnswerRightBinding loading;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWx;

  private Qz2DialogSignRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgWx, @NonNull ConstraintLayout content,
      @NonNull Guideline guideLineV, @NonNull ImageView ivClose, @NonNull ImageView ivWx,
      @NonNull Qz2LayoutLoadingAnswerRightBinding loading, @NonNull TextView tvHongBao,
      @NonNull TextView tvOpen, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.bgWx = bgWx;
    this.content = content;
    this.guideLineV = guideLineV;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.loading = loading;
    this.tvHongBao = tvHongBao;
    this.tvOpen = tvOpen;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, while a
    // non-null parent still supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.I1LIiLi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogSignRewardPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id at the view that failed: if ivClose is
    // absent, id holds ivClose's id, the message below names that resource, and later views are
    // never looked up.
    missingId: {
      id = R.id.丨丨il1I1I;
      ConstraintLayout bgWx = ViewBindings.findChildViewById(rootView, id);
      if (bgWx == null) {
        break missingId;
      }

      id = R.id.iLI1IIl;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.丨丨Ii;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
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

      id = R.id.丨l1ii;
      // Checked as a plain View first; only after it is found is it wrapped by the included
      // layout's binding class.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      Qz2LayoutLoadingAnswerRightBinding loadingBinding = Qz2LayoutLoadingAnswerRightBinding.bind(loading);

      id = R.id.L丨L1;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.l1lL1LLl;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.liILiI;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new Qz2DialogSignRewardPreviewBinding((ConstraintLayout) rootView, bgWx, content,
          guideLineV, ivClose, ivWx, loadingBinding, tvHongBao, tvOpen, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
