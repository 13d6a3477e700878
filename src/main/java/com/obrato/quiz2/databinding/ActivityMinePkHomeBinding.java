/*
 * Binds the activity_mine_pk_home layout to typed fields, so callers reach its views without
 * looking each one up again. inflate loads the layout and hands the root to bind. bind looks up
 * each required child by resource id, stops at the first one that is absent and throws with that
 * id's resource name; otherwise it passes every view to the private constructor. The resulting
 * object holds only final references, so it stays tied to one inflated view tree, and a new tree
 * needs a new bind call.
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
import com.obrato.quiz2.ui.widget.Qz2WithdrawViewV2;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

/**
 * Every public field is final and marked non-null; bind either fills all of them or throws, so a
 * constructed instance never has a missing view.
 */
public final class ActivityMinePkHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
   * view to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTipTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout datiLl;

  @NonNull
  public final TextView doubleRewardRedTv;

  @NonNull
  public final TextView doubleRewardTv;

  @NonNull
  public final TextView energyHomeTv;

  @NonNull
  public final ConstraintLayout energyLl;

  @NonNull
  public final TextView fuHuoTv;

  @NonNull
  public final ConstraintLayout fuhuoLl;

  @NonNull
  public final TextView fuhuoRedTv;

  @NonNull
  public final ImageView ivShandian1;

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

  /**
   * Holds a nested binding rather than a view: bind finds the child under the id loading and binds
   * that child with VmActionLoadingBinding.bind, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView pkTv;

  @NonNull
  public final TextView remindRedTv;

  @NonNull
  public final ConstraintLayout rewardLl;

  @NonNull
  public final ImageView shandian1;

  @NonNull
  public final ImageView shandian2;

  @NonNull
  public final ImageView shandian3;

  @NonNull
  public final ImageView shandian4;

  @NonNull
  public final ImageView shandian5;

  @NonNull
  public final ConstraintLayout shiziLL;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tiliAddTv;

  @NonNull
  public final ConstraintLayout tishiLL;

  @NonNull
  public final TextView tishiTv;

  /**
   * Typed as Qz2WithdrawViewV2, so the view at this id must be that class or a subclass; bind
   * assigns the generic lookup result to this type, and a mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final Qz2WithdrawViewV2 withdrawView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * parameters map one to one onto the fields.
   */
  private ActivityMinePkHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTipTv,
      @NonNull TextView backTv, @NonNull LinearLayout bottomLl, @NonNull LinearLayout datiLl,
      @NonNull TextView doubleRewardRedTv, @NonNull TextView doubleRewardTv,
      @NonNull TextView energyHomeTv, @NonNull ConstraintLayout energyLl, @NonNull TextView fuHuoTv,
      @NonNull ConstraintLayout fuhuoLl, @NonNull TextView fuhuoRedTv,
      @NonNull ImageView ivShandian1, @NonNull ImageView ivShandian2, @NonNull ImageView ivShandian3,
      @NonNull ImageView ivShandian4, @NonNull ImageView ivShandian5,
      @NonNull ImageView ivTopShandian, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView pkTv, @NonNull TextView remindRedTv, @NonNull ConstraintLayout rewardLl,
      @NonNull ImageView shandian1, @NonNull ImageView shandian2, @NonNull ImageView shandian3,
      @NonNull ImageView shandian4, @NonNull ImageView shandian5, @NonNull ConstraintLayout shiziLL,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView tiliAddTv,
      @NonNull ConstraintLayout tishiLL, @NonNull TextView tishiTv,
      @NonNull Qz2WithdrawViewV2 withdrawView) {
    this.rootView = rootView;
    this.addTipTv = addTipTv;
    this.backTv = backTv;
    this.bottomLl = bottomLl;
    this.datiLl = datiLl;
    this.doubleRewardRedTv = doubleRewardRedTv;
    this.doubleRewardTv = doubleRewardTv;
    this.energyHomeTv = energyHomeTv;
    this.energyLl = energyLl;
    this.fuHuoTv = fuHuoTv;
    this.fuhuoLl = fuhuoLl;
    this.fuhuoRedTv = fuhuoRedTv;
    this.ivShandian1 = ivShandian1;
    this.ivShandian2 = ivShandian2;
    this.ivShandian3 = ivShandian3;
    this.ivShandian4 = ivShandian4;
    this.ivShandian5 = ivShandian5;
    this.ivTopShandian = ivTopShandian;
    this.loading = loading;
    this.pkTv = pkTv;
    this.remindRedTv = remindRedTv;
    this.rewardLl = rewardLl;
    this.shandian1 = shandian1;
    this.shandian2 = shandian2;
    this.shandian3 = shandian3;
    this.shandian4 = shandian4;
    this.shandian5 = shandian5;
    this.shiziLL = shiziLL;
    this.statusBarHolder = statusBarHolder;
    this.tiliAddTv = tiliAddTv;
    this.tishiLL = tishiLL;
    this.tishiTv = tishiTv;
    this.withdrawView = withdrawView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which the cast in bind
   * makes possible.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMinePkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMinePkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // that suit that parent, while leaving attachment to the branch below, so root is always this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_pk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that already hold an inflated tree and call
    // bind directly.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as long as it contains every id this class needs;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityMinePkHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path;
    // checks run in a fixed order, so when several views are absent only the first absent one in
    // this sequence is reported.
    missingId: {
      id = R.id.addTipTv;
      // For example, if addTipTv is found but backTv is not, id is R.id.backTv at the break and
      // the message names backTv.
      TextView addTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipTv == null) {
        break missingId;
      }

      id = R.id.backTv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.datiLl;
      LinearLayout datiLl = ViewBindings.findChildViewById(rootView, id);
      if (datiLl == null) {
        break missingId;
      }

      id = R.id.doubleRewardRedTv;
      TextView doubleRewardRedTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardRedTv == null) {
        break missingId;
      }

      id = R.id.doubleRewardTv;
      TextView doubleRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleRewardTv == null) {
        break missingId;
      }

      id = R.id.energyHomeTv;
      TextView energyHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (energyHomeTv == null) {
        break missingId;
      }

      id = R.id.energyLl;
      ConstraintLayout energyLl = ViewBindings.findChildViewById(rootView, id);
      if (energyLl == null) {
        break missingId;
      }

      id = R.id.fuHuoTv;
      TextView fuHuoTv = ViewBindings.findChildViewById(rootView, id);
      if (fuHuoTv == null) {
        break missingId;
      }

      id = R.id.fuhuoLl;
      ConstraintLayout fuhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoLl == null) {
        break missingId;
      }

      id = R.id.fuhuoRedTv;
      TextView fuhuoRedTv = ViewBindings.findChildViewById(rootView, id);
      if (fuhuoRedTv == null) {
        break missingId;
      }

      id = R.id.ivShandian1;
      ImageView ivShandian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian1 == null) {
        break missingId;
      }

      id = R.id.ivShandian2;
      ImageView ivShandian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian2 == null) {
        break missingId;
      }

      id = R.id.ivShandian3;
      ImageView ivShandian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian3 == null) {
        break missingId;
      }

      id = R.id.ivShandian4;
      ImageView ivShandian4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian4 == null) {
        break missingId;
      }

      id = R.id.ivShandian5;
      ImageView ivShandian5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShandian5 == null) {
        break missingId;
      }

      id = R.id.ivTopShandian;
      ImageView ivTopShandian = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShandian == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because its contents belong to a separate binding; only the null
      // check happens here, and the typed views inside it are resolved by the nested bind below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested binding surfaces here,
      // before the ids after loading are checked.
      VmActionLoadingBinding loadingBinding = VmActionLoadingBinding.bind(loading);

      id = R.id.pkTv;
      TextView pkTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTv == null) {
        break missingId;
      }

      id = R.id.remindRedTv;
      TextView remindRedTv = ViewBindings.findChildViewById(rootView, id);
      if (remindRedTv == null) {
        break missingId;
      }

      id = R.id.rewardLl;
      ConstraintLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.shandian1;
      ImageView shandian1 = ViewBindings.findChildViewById(rootView, id);
      if (shandian1 == null) {
        break missingId;
      }

      id = R.id.shandian2;
      ImageView shandian2 = ViewBindings.findChildViewById(rootView, id);
      if (shandian2 == null) {
        break missingId;
      }

      id = R.id.shandian3;
      ImageView shandian3 = ViewBindings.findChildViewById(rootView, id);
      if (shandian3 == null) {
        break missingId;
      }

      id = R.id.shandian4;
      ImageView shandian4 = ViewBindings.findChildViewById(rootView, id);
      if (shandian4 == null) {
        break missingId;
      }

      id = R.id.shandian5;
      ImageView shandian5 = ViewBindings.findChildViewById(rootView, id);
      if (shandian5 == null) {
        break missingId;
      }

      id = R.id.shiziLL;
      ConstraintLayout shiziLL = ViewBindings.findChildViewById(rootView, id);
      if (shiziLL == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tiliAddTv;
      ImageView tiliAddTv = ViewBindings.findChildViewById(rootView, id);
      if (tiliAddTv == null) {
        break missingId;
      }

      id = R.id.tishiLL;
      ConstraintLayout tishiLL = ViewBindings.findChildViewById(rootView, id);
      if (tishiLL == null) {
        break missingId;
      }

      id = R.id.tishiTv;
      TextView tishiTv = ViewBindings.findChildViewById(rootView, id);
      if (tishiTv == null) {
        break missingId;
      }

      id = R.id.withdrawView;
      Qz2WithdrawViewV2 withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; loadingBinding, not the raw loading view,
      // is what gets stored.
      return new ActivityMinePkHomeBinding((ConstraintLayout) rootView, addTipTv, backTv, bottomLl,
          datiLl, doubleRewardRedTv, doubleRewardTv, energyHomeTv, energyLl, fuHuoTv, fuhuoLl,
          fuhuoRedTv, ivShandian1, ivShandian2, ivShandian3, ivShandian4, ivShandian5,
          ivTopShandian, loadingBinding, pkTv, remindRedTv, rewardLl, shandian1, shandian2,
          shandian3, shandian4, shandian5, shiziLL, statusBarHolder, tiliAddTv, tishiLL, tishiTv,
          withdrawView);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view, with the id's
    // name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
