/*
 * Binds a layout rooted at a ConstraintLayout that shows a picture, a RecyclerView of options and
 * four answer texts. It follows the same inflate-then-bind path as the choice-question binding.
 * Several ids are the same constants used there: ivHook, ivPic, tvQuestionComboCorrect,
 * tvQuestionHistoryCorrect and tvQuestionTextLianDui. Code that works on those views can therefore
 * find them under one id in either layout. bind either returns a holder with all twelve fields
 * filled or throws, so callers never see a partly built one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2FragPicQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupAnswer;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionComboCorrect;

  @NonNull
  public final TextView tvQuestionHistoryCorrect;

  /**
   * An ImageView, not a text view, looked up under the same id as the field of this name in the
   * other question bindings.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  private Qz2FragPicQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupAnswer, @NonNull ImageView ivHook, @NonNull ImageView ivPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
      @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4, @NonNull TextView tvIndex,
      @NonNull TextView tvQuestionComboCorrect, @NonNull TextView tvQuestionHistoryCorrect,
      @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupAnswer = groupAnswer;
    this.ivHook = ivHook;
    this.ivPic = ivPic;
    this.rvOption = rvOption;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvIndex = tvIndex;
    this.tvQuestionComboCorrect = tvQuestionComboCorrect;
    this.tvQuestionHistoryCorrect = tvQuestionHistoryCorrect;
    this.tvQuestionTextLianDui = tvQuestionTextLianDui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false. The returned
   * root is detached and carries no parent-derived layout params.
   */
  @NonNull
  public static Qz2FragPicQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params and never for attaching. addView runs
   * after inflation when attachToParent is true, and it needs a non-null parent then.
   */
  @NonNull
  public static Qz2FragPicQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll丨1丨丨LLi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragPicQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: groupAnswer first, tvQuestionTextLianDui last. The first null
    // breaks out with id still set to that view's id, so later views are not looked up at all.
    missingId: {
      id = R.id.丨1I1111;
      LinearLayout groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.iil1i1L;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.LL;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ILI丨丨;
      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // whoever holds the binding.
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.L1i1丨1lI;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.丨1L丨LL;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.ILlL;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.iL;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.iiLL;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.LI丨i丨丨丨;
      TextView tvQuestionComboCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionComboCorrect == null) {
        break missingId;
      }

      id = R.id.ll丨L丨;
      TextView tvQuestionHistoryCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHistoryCorrect == null) {
        break missingId;
      }

      id = R.id.丨LIiiii;
      ImageView tvQuestionTextLianDui = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTextLianDui == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found. A root of another type
      // then fails with ClassCastException rather than the missing-view error.
      return new Qz2FragPicQuestionBinding((ConstraintLayout) rootView, groupAnswer, ivHook, ivPic,
          rvOption, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvIndex, tvQuestionComboCorrect,
          tvQuestionHistoryCorrect, tvQuestionTextLianDui);
    }
    // id still holds the value from the failed step, and getResourceName expands it into a
    // readable package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
