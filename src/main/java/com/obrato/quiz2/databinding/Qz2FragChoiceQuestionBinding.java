/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes twelve of its descendant
 * views as final, non-null fields. Either inflate overload builds the view tree and hands it to
 * bind, which finds each view by id in a fixed order. bind then either builds the holder or
 * throws, naming the first id it could not find. Every field is set once in the private
 * constructor, so a holder always refers to the one tree it was bound to, and getRoot returns that
 * tree's root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2FragChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupQuestion;

  @NonNull
  public final ImageView handA;

  @NonNull
  public final ImageView handB;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivPic;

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
   * Typed as an ImageView despite its tv prefix; the layout must hold an image view under this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvQuestionTextLianDui;

  private Qz2FragChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupQuestion, @NonNull ImageView handA, @NonNull ImageView handB,
      @NonNull ImageView ivHook, @NonNull ImageView ivPic, @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerB, @NonNull TextView tvQuestionComboCorrect,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionHistoryCorrect,
      @NonNull TextView tvQuestionIndex, @NonNull ImageView tvQuestionTextLianDui) {
    this.rootView = rootView;
    this.groupQuestion = groupQuestion;
    this.handA = handA;
    this.handB = handB;
    this.ivHook = ivHook;
    this.ivPic = ivPic;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view is left detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static Qz2FragChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout params.
   * Attaching, when asked, happens through addView after inflation. A null parent with
   * attachToParent true fails at addView with NullPointerException.
   */
  @NonNull
  public static Qz2FragChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨iiLIL1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragChoiceQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the error path
    // below it.
    missingId: {
      // Each step stores its id before the lookup, so after a break id still names the view that
      // was missing. Lookups run in field order, so only the first missing view is reported: if
      // handA and ivPic are both absent, the block stops at handA.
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

      // Reached only when all twelve lookups succeeded; the cast needs the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new Qz2FragChoiceQuestionBinding((LinearLayout) rootView, groupQuestion, handA, handB,
          ivHook, ivPic, tvAnswerA, tvAnswerB, tvQuestionComboCorrect, tvQuestionContent,
          tvQuestionHistoryCorrect, tvQuestionIndex, tvQuestionTextLianDui);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
