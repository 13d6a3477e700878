/*
 * Gives typed access to the views of the qz_activity_pk layout. Both inflate paths build the tree
 * detached, add it to the parent only on request and hand it to bind. bind checks every required
 * ID in a fixed order, turns the included loading layout into its own binding, and passes all
 * results to the private constructor in field order. Binding is all-or-nothing: a layout variant
 * lacking any one view cannot be bound, and the exception names only the first view found missing.
 * The root view must be a ConstraintLayout.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz3HongBaoAnimaView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Every public view field is final and set once by the constructor, so a binding refers to one
 * inflated tree for its whole life; a fresh tree needs a fresh bind call.
 */
public final class QzActivityPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Qz3HongBaoAnimaView, so the view under this ID must be that class or a subclass;
   * findChildViewById infers its return type from this declaration, and any other class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final Qz3HongBaoAnimaView animaView;

  @NonNull
  public final Qz3HongBaoAnimaView animaView2;

  @NonNull
  public final LinearLayout bottomLeftLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomRightLl;

  @NonNull
  public final LinearLayout canWithdrawLl;

  @NonNull
  public final TextView doubleRewardRedTv;

  @NonNull
  public final TextView fuhuoRedTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final ImageView ivHand2;

  @NonNull
  public final ImageView ivHand3;

  @NonNull
  public final ImageView ivHand4;

  @NonNull
  public final TextView remindRedTv;

  @NonNull
  public final LinearLayout resltLl;

  @NonNull
  public final ImageView resultIv;

  /**
   * A FrameLayout, whatever its name suggests; code treating it as a LinearLayout would not
   * compile against this field.
   */
  @NonNull
  public final FrameLayout rootLl1;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both share the
   * same class.
   */
  @NonNull
  public final ConstraintLayout tishiLL;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final LinearLayout topLeftLl;

  @NonNull
  public final LinearLayout topRightLl;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvHongBaoBalance;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvTimeDown;

  /**
   * An ImageView despite the tv prefix, so it takes images or drawables, not text.
   */
  @NonNull
  public final ImageView tvWithdrawHongBao;

  /**
   * Also an ImageView; set its content with image calls, not setText.
   */
  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final TextView tvYuanBaoBalance2;

  /**
   * Holds the included loading layout's binding; its inner views are reached through that
   * binding's own fields, and its root is the view carrying the videoLoading ID.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the fields and the lookups in bind, so adding a view means
   * changing all three places in step.
   */
  private QzActivityPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Qz3HongBaoAnimaView animaView,
      @NonNull Qz3HongBaoAnimaView animaView2,
      @NonNull LinearLayout bottomLeftLl,
      @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomRightLl,
      @NonNull LinearLayout canWithdrawLl,
      @NonNull TextView doubleRewardRedTv,
      @NonNull TextView fuhuoRedTv,
      @NonNull ImageView iv1,
      @NonNull ImageView iv2,
      @NonNull ImageView ivHand1,
      @NonNull ImageView ivHand2,
      @NonNull ImageView ivHand3,
      @NonNull ImageView ivHand4,
      @NonNull TextView remindRedTv,
      @NonNull LinearLayout resltLl,
      @NonNull ImageView resultIv,
      @NonNull FrameLayout rootLl1,
      @NonNull ConstraintLayout tishiLL,
      @NonNull LinearLayout tixianLl,
      @NonNull LinearLayout topLL,
      @NonNull LinearLayout topLeftLl,
      @NonNull LinearLayout topRightLl,
      @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD,
      @NonNull TextView tvHongBaoBalance,
      @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvTimeDown,
      @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView tvWithdrawYuanBao,
      @NonNull TextView tvYuanBaoBalance,
      @NonNull TextView tvYuanBaoBalance2,
      @NonNull VmActionLoadingBinding videoLoading) {
    // Plain field assignment with no listeners or state set up, so callers wire behavior after
    // obtaining the binding.
    this.rootView = rootView;
    this.animaView = animaView;
    this.animaView2 = animaView2;
    this.bottomLeftLl = bottomLeftLl;
    this.bottomLl = bottomLl;
    this.bottomRightLl = bottomRightLl;
    this.canWithdrawLl = canWithdrawLl;
    this.doubleRewardRedTv = doubleRewardRedTv;
    this.fuhuoRedTv = fuhuoRedTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHand3 = ivHand3;
    this.ivHand4 = ivHand4;
    this.remindRedTv = remindRedTv;
    this.resltLl = resltLl;
    this.resultIv = resultIv;
    this.rootLl1 = rootLl1;
    this.tishiLL = tishiLL;
    this.tixianLl = tixianLl;
    this.topLL = topLL;
    this.topLeftLl = topLeftLl;
    this.topRightLl = topRightLl;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvTimeDown = tvTimeDown;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.tvYuanBaoBalance2 = tvYuanBaoBalance2;
    this.videoLoading = videoLoading;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout, which is narrower than the
   * View that ViewBinding promises.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root element's layout attributes aren't resolved
   * against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static QzActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout parameters for
    // the root from the parent without adding it, and makes the call return the root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.qz_activity_pk, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzActivityPkBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the label below lets any failed lookup jump straight
    // to the error path with this value intact.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when rootView isn't a ViewGroup, which sends this first lookup to the error path.
      id = R.id.animaView;
      Qz3HongBaoAnimaView animaView = ViewBindings.findChildViewById(rootView, id);
      if (animaView == null) {
        break missingId;
      }

      id = R.id.animaView2;
      Qz3HongBaoAnimaView animaView2 = ViewBindings.findChildViewById(rootView, id);
      if (animaView2 == null) {
        break missingId;
      }

      id = R.id.bottomLeftLl;
      LinearLayout bottomLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLl == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottomRightLl;
      LinearLayout bottomRightLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLl == null) {
        break missingId;
      }

      id = R.id.canWithdrawLl;
      LinearLayout canWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLl == null) {
        break missingId;
      }

      id = R.id.doubleRewardRedTv;
      TextView doubleRewardRedTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardRedTv == null) {
        break missingId;
      }

      id = R.id.fuhuoRedTv;
      TextView fuhuoRedTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoRedTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // The four ivHand views are separate IDs, each checked on its own; a layout providing only
      // some of them fails at the first absent one, for example ivHand3 when ivHand1 and ivHand2
      // exist.
      id = R.id.ivHand1;
      ImageView ivHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand1 == null) {
        break missingId;
      }

      id = R.id.ivHand2;
      ImageView ivHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand2 == null) {
        break missingId;
      }

      id = R.id.ivHand3;
      ImageView ivHand3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand3 == null) {
        break missingId;
      }

      id = R.id.ivHand4;
      ImageView ivHand4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand4 == null) {
        break missingId;
      }

      id = R.id.remindRedTv;
      TextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.resltLl;
      LinearLayout resltLl = ViewBindings.findChildViewById(rootView, id);
      if (resltLl == null) {
        break missingId;
      }

      id = R.id.resultIv;
      ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.rootLl1;
      FrameLayout rootLl1 = ViewBindings.findChildViewById(rootView, id);
      if (rootLl1 == null) {
        break missingId;
      }

      id = R.id.tishiLL;
      ConstraintLayout tishiLL = ViewBindings.findChildViewById(rootView, id);
      if (tishiLL == null) {
        break missingId;
      }

      id = R.id.tixianLl;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.topLeftLl;
      LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLl == null) {
        break missingId;
      }

      id = R.id.topRightLl;
      LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
      if (topRightLl == null) {
        break missingId;
      }

      // The answer views are checked in letter order, so if both tvAnswerC and tvAnswerD are
      // missing, the error names tvAnswerC.
      id = R.id.tvAnswerA;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvHongBaoBalance;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHongBao;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.tvWithdrawYuanBao;
      ImageView tvWithdrawYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao == null) {
        break missingId;
      }

      id = R.id.tvYuanBaoBalance;
      TextView tvYuanBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance == null) {
        break missingId;
      }

      id = R.id.tvYuanBaoBalance2;
      TextView tvYuanBaoBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance2 == null) {
        break missingId;
      }

      // Found as a plain View because its own binding class, not this one, handles the included
      // layout's inner views.
      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // Converts the included layout's root into its binding, only after every outer view has been
      // found.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      // Arguments must stay in the constructor's parameter order; since many share a type, such as
      // the TextViews, a swapped pair would still compile but bind the wrong views.
      return new QzActivityPkBinding((ConstraintLayout) rootView, animaView, animaView2, bottomLeftLl, bottomLl, bottomRightLl, canWithdrawLl, doubleRewardRedTv, fuhuoRedTv, iv1, iv2, ivHand1, ivHand2, ivHand3, ivHand4, remindRedTv, resltLl, resultIv, rootLl1, tishiLL, tixianLl, topLL, topLeftLl, topRightLl, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvHongBaoBalance, tvQuestionContent, tvQuestionIndex, tvTimeDown, tvWithdrawHongBao, tvWithdrawYuanBao, tvYuanBaoBalance, tvYuanBaoBalance2, binding_videoLoading);
    }
    // getResourceName gives the full name in package:type/entry form, so a layout lacking
    // tvTimeDown throws with a message ending in id/tvTimeDown; it can itself throw
    // Resources.NotFoundException for an ID that isn't a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
