/*
 * Gives typed access to the views of the qz3_activity_wujin layout, so callers use fields instead
 * of repeated ID lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required ID under that root and either builds the binding or throws naming
 * the first ID it could not find. The view with ID hb1 is wrapped in its own Qz2LayoutHbBinding
 * rather than stored as a plain view. Every field is final and set once by the private
 * constructor, which only bind calls.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz3HomeAnimaView;
import com.obrato.widget.StatusBarHolder;

public final class Qz3ActivityWujinBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose layout ID matches its name; bind checks every one for
   * null first, so none is null on a binding it returns.
   */
  @NonNull
  public final TextView addTipCoinTv;

  @NonNull
  public final TextView addTipHbTv;

  @NonNull
  public final RelativeLayout answerALL;

  @NonNull
  public final RelativeLayout answerBLL;

  @NonNull
  public final RelativeLayout answerCLL;

  @NonNull
  public final RelativeLayout answerDLL;

  @NonNull
  public final ConstraintLayout answerLl;

  @NonNull
  public final ImageView backIv;

  /**
   * Unlike the other fields this holds a binding object, not a view; its own fields give access to
   * the views inside that part of the layout.
   */
  @NonNull
  public final Qz2LayoutHbBinding hb1;

  @NonNull
  public final ConstraintLayout hb2;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView2;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final LinearLayout hongbaoLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final ImageView ivHand2;

  @NonNull
  public final ImageView ivHand3;

  @NonNull
  public final ImageView ivHand4;

  @NonNull
  public final ImageView ivHbFrom;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final LinearLayout topLl;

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
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Only stores its arguments and does no checks; bind has already rejected any null before
   * calling it.
   */
  private Qz3ActivityWujinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTipCoinTv, @NonNull TextView addTipHbTv,
      @NonNull RelativeLayout answerALL, @NonNull RelativeLayout answerBLL,
      @NonNull RelativeLayout answerCLL, @NonNull RelativeLayout answerDLL,
      @NonNull ConstraintLayout answerLl, @NonNull ImageView backIv,
      @NonNull Qz2LayoutHbBinding hb1, @NonNull ConstraintLayout hb2,
      @NonNull Qz3HomeAnimaView hbAnimaView, @NonNull Qz3HomeAnimaView hbAnimaView2,
      @NonNull StatusBarHolder holder, @NonNull LinearLayout hongbaoLl, @NonNull ImageView iv1,
      @NonNull ImageView ivHand1, @NonNull ImageView ivHand2, @NonNull ImageView ivHand3,
      @NonNull ImageView ivHand4, @NonNull ImageView ivHbFrom, @NonNull ImageView ivHongbao,
      @NonNull LinearLayout topLl, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD, @NonNull TextView tvHongBaoBalance,
      @NonNull TextView tvQuestionContent, @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView tvWithdrawYuanBao, @NonNull TextView tvYuanBaoBalance,
      @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.addTipCoinTv = addTipCoinTv;
    this.addTipHbTv = addTipHbTv;
    this.answerALL = answerALL;
    this.answerBLL = answerBLL;
    this.answerCLL = answerCLL;
    this.answerDLL = answerDLL;
    this.answerLl = answerLl;
    this.backIv = backIv;
    this.hb1 = hb1;
    this.hb2 = hb2;
    this.hbAnimaView = hbAnimaView;
    this.hbAnimaView2 = hbAnimaView2;
    this.holder = holder;
    this.hongbaoLl = hongbaoLl;
    this.iv1 = iv1;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHand3 = ivHand3;
    this.ivHand4 = ivHand4;
    this.ivHbFrom = ivHbFrom;
    this.ivHongbao = ivHongbao;
    this.topLl = topLl;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvQuestionContent = tvQuestionContent;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.wxLl = wxLl;
  }

  /**
   * Returns the same root view bind received, which is the view a caller attaches to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * parent and must be placed by the caller.
   */
  @NonNull
  public static Qz3ActivityWujinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from that parent's type, but never
   * lets the inflater attach. With attachment the inflater would return the parent, and bind would
   * then be searching the wrong view.
   */
  @NonNull
  public static Qz3ActivityWujinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz3_activity_wujin, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    // Runs after any addView, but its lookups depend only on the root's own subtree, so attaching
    // does not change the result.
    return bind(root);
  }

  /**
   * Checks the IDs in the order the fields are declared, so if both backIv and wxLl were missing
   * the exception would name backIv. Every one of the 32 lookups must succeed before any binding
   * exists.
   */
  @NonNull
  public static Qz3ActivityWujinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block and skips the return, so control falls to the throw below with id
    // still set to the ID that just failed.
    missingId: {
      // id is updated before each lookup so that, at any break, it holds the ID of the view that
      // came back null.
      id = R.id.addTipCoinTv;
      // The requested type comes from the variable's declared type; if the layout declares a
      // different view class under this ID, the assignment throws ClassCastException instead of
      // breaking to the missing-ID path.
      TextView addTipCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinTv == null) {
        break missingId;
      }

      id = R.id.addTipHbTv;
      TextView addTipHbTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbTv == null) {
        break missingId;
      }

      id = R.id.answerALL;
      RelativeLayout answerALL = ViewBindings.findChildViewById(rootView, id);
      if (answerALL == null) {
        break missingId;
      }

      id = R.id.answerBLL;
      RelativeLayout answerBLL = ViewBindings.findChildViewById(rootView, id);
      if (answerBLL == null) {
        break missingId;
      }

      id = R.id.answerCLL;
      RelativeLayout answerCLL = ViewBindings.findChildViewById(rootView, id);
      if (answerCLL == null) {
        break missingId;
      }

      id = R.id.answerDLL;
      RelativeLayout answerDLL = ViewBindings.findChildViewById(rootView, id);
      if (answerDLL == null) {
        break missingId;
      }

      id = R.id.answerLl;
      ConstraintLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.hb1;
      // Fetched as a plain View because only Qz2LayoutHbBinding below needs its concrete type.
      View hb1 = ViewBindings.findChildViewById(rootView, id);
      if (hb1 == null) {
        break missingId;
      }
      // Any exception from this call comes out of Qz2LayoutHbBinding, not from this method's
      // missing-ID throw, and stops bind before the lookups after hb1 run.
      Qz2LayoutHbBinding binding_hb1 = Qz2LayoutHbBinding.bind(hb1);

      id = R.id.hb2;
      // Kept as the view itself, not wrapped in a binding like hb1.
      ConstraintLayout hb2 = ViewBindings.findChildViewById(rootView, id);
      if (hb2 == null) {
        break missingId;
      }

      id = R.id.hbAnimaView;
      Qz3HomeAnimaView hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.hbAnimaView2;
      Qz3HomeAnimaView hbAnimaView2 = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView2 == null) {
        break missingId;
      }

      id = R.id.holder;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.hongbaoLl;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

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

      id = R.id.ivHbFrom;
      ImageView ivHbFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivHbFrom == null) {
        break missingId;
      }

      id = R.id.ivHongbao;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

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

      id = R.id.tvWithdrawHongBao;
      // Declared as ImageView despite the tv prefix; the type here has to match the layout, not
      // the name.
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

      id = R.id.wxLl;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast is where a root that is not a
      // ConstraintLayout fails.
      return new Qz3ActivityWujinBinding((ConstraintLayout) rootView, addTipCoinTv, addTipHbTv,
          answerALL, answerBLL, answerCLL, answerDLL, answerLl, backIv, binding_hb1, hb2,
          hbAnimaView, hbAnimaView2, holder, hongbaoLl, iv1, ivHand1, ivHand2, ivHand3, ivHand4,
          ivHbFrom, ivHongbao, topLl, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvHongBaoBalance,
          tvQuestionContent, tvWithdrawHongBao, tvWithdrawYuanBao, tvYuanBaoBalance, wxLl);
    }
    // Reached only through a break, so id is always a real ID from R.id that getResourceName can
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "Missing required view with ID:
    // com.obrato.quiz2:id/backIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
