/*
 * Binds the views of the qz2_activity_withdraw_coin layout to typed final fields for the screen's
 * caller. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * eighteen required children by id in field order and builds the instance only if every one is
 * found. The first absent child ends binding with a NullPointerException naming its id. The fields
 * are plain references into the caller's view tree, so they share its lifetime and must be used on
 * whatever thread owns those views.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

public final class Qz2ActivityWithdrawCoinBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to ConstraintLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvRMBUnit;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ImageView vLine;

  /**
   * Argument order must match the call in bind. Many neighbours share a type, such as the
   * TextViews from tv1 to tvWithdraw, so swapping two compiles and silently binds the wrong view.
   */
  private Qz2ActivityWithdrawCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCoin, @NonNull ImageView ivZfb, @NonNull RecyclerView rvWithdraw,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView title,
      @NonNull FrameLayout titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBind, @NonNull TextView tvCoin,
      @NonNull TextView tvRMB, @NonNull TextView tvRMBUnit, @NonNull TextView tvRecord,
      @NonNull TextView tvRule, @NonNull TextView tvWithdraw, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.back = back;
    this.ivCoin = ivCoin;
    this.ivZfb = ivZfb;
    this.rvWithdraw = rvWithdraw;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBind = tvBind;
    this.tvCoin = tvCoin;
    this.tvRMB = tvRMB;
    this.tvRMBUnit = tvRMBUnit;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false still lets the inflater derive LayoutParams from it, while
    // attaching happens once below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.qz2_activity_withdraw_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityWithdrawCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // id is assigned before each lookup and declared outside the block, so the break carries the
    // failing id to the throw. Lookups follow field order, so with both tvCoin and vLine absent
    // the message names tvCoin.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.rvWithdraw;
      // The RecyclerView is only bound here. Setting an adapter or layout manager is left to
      // whoever holds the binding.
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvRMBUnit;
      TextView tvRMBUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRMBUnit == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups returned a view; each one is checked before this
      // call.
      return new Qz2ActivityWithdrawCoinBinding((ConstraintLayout) rootView, back, ivCoin, ivZfb,
          rvWithdraw, statusBarHolder, title, titleBar, tv1, tv2, tv3, tvBind, tvCoin, tvRMB,
          tvRMBUnit, tvRecord, tvRule, tvWithdraw, vLine);
    }
    // The int id is turned into its resource name, ending in id/ and the view's id, so the
    // exception names the child instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
