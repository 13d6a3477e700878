/*
 * Ties the qz2_fragment_level_reward layout to typed references for its seventeen child views.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each child
 * by id and passes them, with the root, to the private constructor, which stores them in final
 * fields. bind can also wrap a tree inflated elsewhere, as long as that tree contains every id. A
 * missing id stops binding with an exception naming that id, so no instance ever holds a null
 * view.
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
import com.obrato.quiz2.ui.widget.LuckGame3x3;
import com.obrato.widget.StatusBarHolder;

/**
 * Instances never change: every reference is fixed at construction, and only bind creates them.
 */
public final class Qz2FragmentLevelRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the root it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupChouJiang;

  @NonNull
  public final ConstraintLayout groupLuck;

  @NonNull
  public final ConstraintLayout groupWithdraw;

  @NonNull
  public final ImageView ivChouJiang1;

  @NonNull
  public final ImageView ivChouJiang2;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivPopHB;

  /**
   * Declared as a TextView, so bind throws ClassCastException if the layout puts a different
   * widget type under this id.
   */
  @NonNull
  public final TextView ivWithdrawAll;

  @NonNull
  public final LuckGame3x3 luckGame;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChouJiangCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitleLuck;

  private Qz2FragmentLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupChouJiang, @NonNull ConstraintLayout groupLuck,
      @NonNull ConstraintLayout groupWithdraw, @NonNull ImageView ivChouJiang1,
      @NonNull ImageView ivChouJiang2, @NonNull ImageView ivPop, @NonNull ImageView ivPopHB,
      @NonNull TextView ivWithdrawAll, @NonNull LuckGame3x3 luckGame, @NonNull RecyclerView rv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tvChouJiangCount, @NonNull TextView tvLevel, @NonNull TextView tvReward,
      @NonNull TextView tvTitleLuck) {
    // Plain assignments; bind has already checked each argument for null before calling here.
    this.rootView = rootView;
    this.groupChouJiang = groupChouJiang;
    this.groupLuck = groupLuck;
    this.groupWithdraw = groupWithdraw;
    this.ivChouJiang1 = ivChouJiang1;
    this.ivChouJiang2 = ivChouJiang2;
    this.ivPop = ivPop;
    this.ivPopHB = ivPopHB;
    this.ivWithdrawAll = ivWithdrawAll;
    this.luckGame = luckGame;
    this.rv = rv;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.tv1 = tv1;
    this.tvChouJiangCount = tvChouJiangCount;
    this.tvLevel = tvLevel;
    this.tvReward = tvReward;
    this.tvTitleLuck = tvTitleLuck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so repeated calls yield one instance.
    return rootView;
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout_ attributes against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attachToRoot
    // stays false because addView below does the attaching. attachToParent true with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.qz2_fragment_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the resource that failed.
    missingId: {
      // Each id is assigned before its lookup so that a break reports exactly this view. When
      // several views are missing, only the first in this order is named.
      id = R.id.groupChouJiang;
      FrameLayout groupChouJiang = ViewBindings.findChildViewById(rootView, id);
      if (groupChouJiang == null) {
        break missingId;
      }

      id = R.id.groupLuck;
      ConstraintLayout groupLuck = ViewBindings.findChildViewById(rootView, id);
      if (groupLuck == null) {
        break missingId;
      }

      id = R.id.groupWithdraw;
      ConstraintLayout groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.ivChouJiang1;
      ImageView ivChouJiang1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChouJiang1 == null) {
        break missingId;
      }

      id = R.id.ivChouJiang2;
      ImageView ivChouJiang2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChouJiang2 == null) {
        break missingId;
      }

      id = R.id.ivPop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.ivPopHB;
      ImageView ivPopHB = ViewBindings.findChildViewById(rootView, id);
      if (ivPopHB == null) {
        break missingId;
      }

      id = R.id.ivWithdrawAll;
      TextView ivWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawAll == null) {
        break missingId;
      }

      id = R.id.luckGame;
      LuckGame3x3 luckGame = ViewBindings.findChildViewById(rootView, id);
      if (luckGame == null) {
        break missingId;
      }

      // The checks run in alphabetical order of the field names. For example, if both rv and title
      // are absent, the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChouJiangCount;
      TextView tvChouJiangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChouJiangCount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitleLuck;
      TextView tvTitleLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLuck == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast runs last, so a wrong root
      // type surfaces as ClassCastException only after every child was found.
      return new Qz2FragmentLevelRewardBinding((ConstraintLayout) rootView, groupChouJiang,
          groupLuck, groupWithdraw, ivChouJiang1, ivChouJiang2, ivPop, ivPopHB, ivWithdrawAll,
          luckGame, rv, statusBarHolder, title, tv1, tvChouJiangCount, tvLevel, tvReward,
          tvTitleLuck);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout without title
    // yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never need to null-check the
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
