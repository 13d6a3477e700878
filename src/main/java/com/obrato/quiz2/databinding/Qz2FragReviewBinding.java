/*
 * Binds a layout rooted at a NestedScrollView, so the whole layout scrolls vertically as one
 * piece. Its question group, two hands, two answers, content, index and counter views share their
 * id constants with the choice-question binding. In place of that binding's ivHook and ivPic, it
 * has ivSettings and strokeH. Control enters through inflate, reaches bind, and ends in either a
 * full holder or an exception naming the first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2FragReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout groupQuestion;

  @NonNull
  public final ImageView handA;

  @NonNull
  public final ImageView handB;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView strokeH;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvQuestionComboCorrect;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionHistoryCorrect;

  @NonNull
  public final TextView tvQuestionIndex;

  /**
   * Held as an ImageView; the layout must declare an image view under this id for bind's
   * assignment to succeed.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  private Qz2FragReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout groupQuestion, @NonNull ImageView handA, @NonNull ImageView handB,
      @NonNull ImageView ivSettings, @NonNull ImageView strokeH, @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerB, @NonNull TextView tvQuestionComboCorrect,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionHistoryCorrect,
      @NonNull TextView tvQuestionIndex, @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupQuestion = groupQuestion;
    this.handA = handA;
    this.handB = handB;
    this.ivSettings = ivSettings;
    this.strokeH = strokeH;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvQuestionComboCorrect = tvQuestionComboCorrect;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionHistoryCorrect = tvQuestionHistoryCorrect;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTextLianDui = tvQuestionTextLianDui;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the scroll view comes back unattached and without layout
   * params from a container.
   */
  @NonNull
  public static Qz2FragReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true the root is added afterwards
   * with addView, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static Qz2FragReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iII, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragReviewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as the single exit for every failed lookup. Because id is reassigned
    // just before each lookup, the error path knows which view was missing.
    missingId: {
      id = R.id.I1丨II;
      ConstraintLayout groupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion == null) {
        break missingId;
      }

      id = R.id.IIi丨ii;
      ImageView handA = ViewBindings.findChildViewById(rootView, id);
      if (handA == null) {
        break missingId;
      }

      id = R.id.LLil;
      ImageView handB = ViewBindings.findChildViewById(rootView, id);
      if (handB == null) {
        break missingId;
      }

      // ivSettings and strokeH take the place of the choice layout's ivHook and ivPic; the other
      // lookups use the same ids as in that binding.
      id = R.id.l丨li11;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.Li11丨;
      ImageView strokeH = ViewBindings.findChildViewById(rootView, id);
      if (strokeH == null) {
        break missingId;
      }

      id = R.id.丨11L丨Li;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.L丨Ili丨li;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.LI丨i丨丨丨;
      TextView tvQuestionComboCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionComboCorrect == null) {
        break missingId;
      }

      id = R.id.iILI;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.ll丨L丨;
      TextView tvQuestionHistoryCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHistoryCorrect == null) {
        break missingId;
      }

      id = R.id.i丨Ll1丨1LL;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.丨LIiiii;
      ImageView tvQuestionTextLianDui = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTextLianDui == null) {
        break missingId;
      }

      // Reached only if all twelve views were found. The root must itself be a NestedScrollView or
      // this cast throws ClassCastException.
      return new Qz2FragReviewBinding((NestedScrollView) rootView, groupQuestion, handA, handB,
          ivSettings, strokeH, tvAnswerA, tvAnswerB, tvQuestionComboCorrect, tvQuestionContent,
          tvQuestionHistoryCorrect, tvQuestionIndex, tvQuestionTextLianDui);
    }
    // Runs only after a break, with id holding the failed lookup's value, which is resolved here
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
