/*
 * Holds typed references to the views of the qz3_fragment_home layout, so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor, and a single absent view aborts the whole binding with an exception naming that id.
 * Two children, hb1 and loading, are wrapped in their own binding objects instead of being stored
 * as raw views, so their inner views are reached through those nested bindings. Every reference is
 * final and fixed at construction.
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
import com.obrato.quiz2.ui.widget.Qz3HomeAnimaView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.CommentContainer;
import com.obrato.widget.StatusBarHolder;

/**
 * Every public field is non-null once an instance exists, because the constructor is private and
 * bind reaches it only after all lookups have succeeded.
 */
public final class Qz3FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTipCoinTv;

  @NonNull
  public final TextView addTipHbTv;

  @NonNull
  public final TextView addTipTv;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final CommentContainer commentContainer;

  @NonNull
  public final ImageView daojuIv;

  @NonNull
  public final TextView energyHomeTv;

  @NonNull
  public final ConstraintLayout energyLl;

  @NonNull
  public final TextView energyTv;

  /**
   * Nested binding built from the view with id hb1; the children inside that view are resolved by
   * Qz2LayoutHbBinding.bind, not by this class.
   */
  @NonNull
  public final Qz2LayoutHbBinding hb1;

  @NonNull
  public final ConstraintLayout hb2;

  @NonNull
  public final ImageView hb3;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView;

  @NonNull
  public final Qz3HomeAnimaView hbAnimaView2;

  @NonNull
  public final LinearLayout hoaliLl;

  @NonNull
  public final LinearLayout hongbaoLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHbFrom;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final ImageView ivShandian;

  @NonNull
  public final ImageView ivShandian2;

  @NonNull
  public final ImageView ivShandian3;

  @NonNull
  public final ImageView ivShandian4;

  @NonNull
  public final ImageView ivShandian5;

  @NonNull
  public final ImageView ivTopShandian;

  @NonNull
  public final LinearLayout leftLl;

  /**
   * Nested binding built from the view with id loading; its inner views are resolved by
   * VmActionLoadingBinding.bind and reached through this field.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final ConstraintLayout newerLl;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final ImageView pkIv;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tiliAddTv;

  @NonNull
  public final TextView tvHongBaoBalance;

  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final LinearLayout wujinLl;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Many parameters share a type, so the order must match the call at the end of bind exactly,
   * where binding_hb1 and binding_loading are passed in place of raw views; a swap of two
   * same-typed arguments would still compile.
   */
  private Qz3FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTipCoinTv, @NonNull TextView addTipHbTv, @NonNull TextView addTipTv,
      @NonNull ImageView audioIv, @NonNull CommentContainer commentContainer,
      @NonNull ImageView daojuIv, @NonNull TextView energyHomeTv,
      @NonNull ConstraintLayout energyLl, @NonNull TextView energyTv, @NonNull Qz2LayoutHbBinding hb1,
      @NonNull ConstraintLayout hb2, @NonNull ImageView hb3,
      @NonNull Qz3HomeAnimaView hbAnimaView, @NonNull Qz3HomeAnimaView hbAnimaView2,
      @NonNull LinearLayout hoaliLl, @NonNull LinearLayout hongbaoLl, @NonNull ImageView iv1,
      @NonNull ImageView ivHand, @NonNull ImageView ivHbFrom, @NonNull ImageView ivHongbao,
      @NonNull ImageView ivShandian, @NonNull ImageView ivShandian2,
      @NonNull ImageView ivShandian3, @NonNull ImageView ivShandian4,
      @NonNull ImageView ivShandian5, @NonNull ImageView ivTopShandian,
      @NonNull LinearLayout leftLl, @NonNull VmActionLoadingBinding loading,
      @NonNull LinearLayout mineLl, @NonNull ConstraintLayout newerLl, @NonNull LinearLayout picLl,
      @NonNull ImageView pkIv, @NonNull ImageView shadowIv, @NonNull ImageView starIv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView tiliAddTv,
      @NonNull TextView tvHongBaoBalance, @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView tvWithdrawYuanBao, @NonNull TextView tvYuanBaoBalance,
      @NonNull ImageView userIv, @NonNull LinearLayout wujinLl, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.addTipCoinTv = addTipCoinTv;
    this.addTipHbTv = addTipHbTv;
    this.addTipTv = addTipTv;
    this.audioIv = audioIv;
    this.commentContainer = commentContainer;
    this.daojuIv = daojuIv;
    this.energyHomeTv = energyHomeTv;
    this.energyLl = energyLl;
    this.energyTv = energyTv;
    this.hb1 = hb1;
    this.hb2 = hb2;
    this.hb3 = hb3;
    this.hbAnimaView = hbAnimaView;
    this.hbAnimaView2 = hbAnimaView2;
    this.hoaliLl = hoaliLl;
    this.hongbaoLl = hongbaoLl;
    this.iv1 = iv1;
    this.ivHand = ivHand;
    this.ivHbFrom = ivHbFrom;
    this.ivHongbao = ivHongbao;
    this.ivShandian = ivShandian;
    this.ivShandian2 = ivShandian2;
    this.ivShandian3 = ivShandian3;
    this.ivShandian4 = ivShandian4;
    this.ivShandian5 = ivShandian5;
    this.ivTopShandian = ivTopShandian;
    this.leftLl = leftLl;
    this.loading = loading;
    this.mineLl = mineLl;
    this.newerLl = newerLl;
    this.picLl = picLl;
    this.pkIv = pkIv;
    this.shadowIv = shadowIv;
    this.starIv = starIv;
    this.statusBarHolder = statusBarHolder;
    this.tiliAddTv = tiliAddTv;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.userIv = userIv;
    this.wujinLl = wujinLl;
    this.wxLl = wxLl;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers need no cast;
   * the root is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params on the layout's root element that need a parent are not
   * applied; use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static Qz3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call throws; with false,
   * parent may be null and the caller attaches the root later.
   */
  @NonNull
  public static Qz3FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return parent
    // instead of the layout's own root, and bind must receive that root; parent is still passed so
    // the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.qz3_fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps root pointing at the layout root while still adding
      // it to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only after every lookup passes, so a root of
   * another type fails with ClassCastException only when all children were found.
   */
  @NonNull
  public static Qz3FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the failing id, and only a run through the whole block reaches the return. For
    // example, if daoju_iv is absent, the five lookups before it succeed, the break leaves id set
    // to R.id.daoju_iv, and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.add_tip_coin_tv;
      // The result type is inferred from the assignment, so a view of another class under this id
      // fails with ClassCastException rather than coming back as null.
      TextView addTipCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipCoinTv == null) {
        break missingId;
      }

      id = R.id.add_tip_hb_tv;
      TextView addTipHbTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipHbTv == null) {
        break missingId;
      }

      id = R.id.add_tip_tv;
      TextView addTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipTv == null) {
        break missingId;
      }

      id = R.id.audio_iv;
      ImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.comment_container;
      CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.daoju_iv;
      ImageView daojuIv = ViewBindings.findChildViewById(rootView, id);
      if (daojuIv == null) {
        break missingId;
      }

      id = R.id.energy_home_tv;
      TextView energyHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (energyHomeTv == null) {
        break missingId;
      }

      id = R.id.energy_ll;
      ConstraintLayout energyLl = ViewBindings.findChildViewById(rootView, id);
      if (energyLl == null) {
        break missingId;
      }

      id = R.id.energy_tv;
      TextView energyTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTv == null) {
        break missingId;
      }

      id = R.id.hb1;
      // Looked up as a plain View because the typed wrapper for it is built on the next step.
      View hb1 = ViewBindings.findChildViewById(rootView, id);
      if (hb1 == null) {
        break missingId;
      }
      // Inner lookups are delegated to the nested binding, and any exception it throws propagates
      // out of this bind, so no binding is returned.
      Qz2LayoutHbBinding binding_hb1 = Qz2LayoutHbBinding.bind(hb1);

      id = R.id.hb2;
      ConstraintLayout hb2 = ViewBindings.findChildViewById(rootView, id);
      if (hb2 == null) {
        break missingId;
      }

      id = R.id.hb3;
      ImageView hb3 = ViewBindings.findChildViewById(rootView, id);
      if (hb3 == null) {
        break missingId;
      }

      id = R.id.hb_anima_view;
      Qz3HomeAnimaView hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.hb_anima_view2;
      Qz3HomeAnimaView hbAnimaView2 = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView2 == null) {
        break missingId;
      }

      id = R.id.hoali_ll;
      LinearLayout hoaliLl = ViewBindings.findChildViewById(rootView, id);
      if (hoaliLl == null) {
        break missingId;
      }

      id = R.id.hongbao_ll;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_hb_from;
      ImageView ivHbFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivHbFrom == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.iv_shandian;
      ImageView ivShandian = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian == null) {
        break missingId;
      }

      id = R.id.iv_shandian2;
      ImageView ivShandian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian2 == null) {
        break missingId;
      }

      id = R.id.iv_shandian3;
      ImageView ivShandian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian3 == null) {
        break missingId;
      }

      id = R.id.iv_shandian4;
      ImageView ivShandian4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian4 == null) {
        break missingId;
      }

      id = R.id.iv_shandian5;
      ImageView ivShandian5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian5 == null) {
        break missingId;
      }

      id = R.id.iv_top_shandian;
      ImageView ivTopShandian = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShandian == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.loading;
      // Also looked up as a plain View, because only its nested binding is kept.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // As with hb1, the children of this view are checked by the nested bind, before the
      // remaining lookups below run.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.mine_ll;
      LinearLayout mineLl = ViewBindings.findChildViewById(rootView, id);
      if (mineLl == null) {
        break missingId;
      }

      id = R.id.newer_ll;
      ConstraintLayout newerLl = ViewBindings.findChildViewById(rootView, id);
      if (newerLl == null) {
        break missingId;
      }

      id = R.id.pic_ll;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.pk_iv;
      ImageView pkIv = ViewBindings.findChildViewById(rootView, id);
      if (pkIv == null) {
        break missingId;
      }

      id = R.id.shadow_iv;
      ImageView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tili_add_tv;
      ImageView tiliAddTv = ViewBindings.findChildViewById(rootView, id);
      if (tiliAddTv == null) {
        break missingId;
      }

      // This id and the next three do not follow the snake_case used elsewhere; each R.id constant
      // must match the layout's id exactly, while the local and field names stay as declared.
      id = R.id.tvHongBaoBalance;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHongBao;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.tv_withdrawYuanBao;
      ImageView tvWithdrawYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao == null) {
        break missingId;
      }

      id = R.id.tvYuanBaoBalance;
      TextView tvYuanBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance == null) {
        break missingId;
      }

      id = R.id.user_iv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.wujin_ll;
      LinearLayout wujinLl = ViewBindings.findChildViewById(rootView, id);
      if (wujinLl == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the two nested bindings go in the hb1 and
      // loading positions rather than their raw views.
      return new Qz3FragmentHomeBinding((ConstraintLayout) rootView, addTipCoinTv, addTipHbTv,
          addTipTv, audioIv, commentContainer, daojuIv, energyHomeTv, energyLl, energyTv,
          binding_hb1, hb2, hb3, hbAnimaView, hbAnimaView2, hoaliLl, hongbaoLl, iv1, ivHand,
          ivHbFrom, ivHongbao, ivShandian, ivShandian2, ivShandian3, ivShandian4, ivShandian5,
          ivTopShandian, leftLl, binding_loading, mineLl, newerLl, picLl, pkIv, shadowIv, starIv,
          statusBarHolder, tiliAddTv, tvHongBaoBalance, tvWithdrawHongBao, tvWithdrawYuanBao,
          tvYuanBaoBalance, userIv, wujinLl, wxLl);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry name
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
