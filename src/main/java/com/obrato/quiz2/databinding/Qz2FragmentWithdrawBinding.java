/*
 * Inflates the qz2_fragment_withdraw layout and exposes eighteen of its views as final public
 * fields: three ConstraintLayouts, six ImageViews, two RecyclerViews, a StatusBarHolder and six
 * TextViews. Callers get an instance only through inflate or bind, and inflate creates the tree
 * and forwards its root to bind. bind resolves each id under the root one after another, in
 * alphabetical order of id name. The first id that yields null ends the lookup with a
 * NullPointerException naming it. The constructor is private and is called only at the end of
 * bind, so a returned binding never carries a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

public final class Qz2FragmentWithdrawBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupBalance;

  @NonNull
  public final ConstraintLayout groupNormal;

  @NonNull
  public final ConstraintLayout groupQuick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgNormal;

  @NonNull
  public final ImageView ivBgQuick;

  @NonNull
  public final ImageView ivNormalWithdrawNow;

  @NonNull
  public final ImageView ivTitleNormal;

  @NonNull
  public final ImageView ivTitleQuick;

  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final RecyclerView rvQuick;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleQuick;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * Parameters follow the same order as the lookups in bind. Many arguments share a type, so
   * swapping two of them, such as rvNormal and rvQuick, would still compile; keep the order
   * matched when editing.
   */
  private Qz2FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupBalance, @NonNull ConstraintLayout groupNormal,
      @NonNull ConstraintLayout groupQuick, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBgNormal, @NonNull ImageView ivBgQuick,
      @NonNull ImageView ivNormalWithdrawNow, @NonNull ImageView ivTitleNormal,
      @NonNull ImageView ivTitleQuick, @NonNull RecyclerView rvNormal,
      @NonNull RecyclerView rvQuick, @NonNull StatusBarHolder statusBarHolder,
      @NonNull TextView tvBalance, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull TextView tvTitleQuick,
      @NonNull TextView tvWithdrawRecord) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.groupNormal = groupNormal;
    this.groupQuick = groupQuick;
    this.ivAvatar = ivAvatar;
    this.ivBgNormal = ivBgNormal;
    this.ivBgQuick = ivBgQuick;
    this.ivNormalWithdrawNow = ivNormalWithdrawNow;
    this.ivTitleNormal = ivTitleNormal;
    this.ivTitleQuick = ivTitleQuick;
    this.rvNormal = rvNormal;
    this.rvQuick = rvQuick;
    this.statusBarHolder = statusBarHolder;
    this.tvBalance = tvBalance;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitleQuick = tvTitleQuick;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With no parent there is nothing to build layout
    // params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's top view; with attach set to true, the
    // inflater would return parent instead. parent is passed only to build layout params.
    View root = inflater.inflate(R.layout.qz2_fragment_withdraw, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. A non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.group_balance;
      ConstraintLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_normal;
      ConstraintLayout groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_quick;
      ConstraintLayout groupQuick = ViewBindings.findChildViewById(rootView, id);
      if (groupQuick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_normal;
      ImageView ivBgNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNormal == null) {
        break missingId;
      }

      id = R.id.iv_bg_quick;
      ImageView ivBgQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivBgQuick == null) {
        break missingId;
      }

      id = R.id.iv_normal_withdraw_now;
      ImageView ivNormalWithdrawNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalWithdrawNow == null) {
        break missingId;
      }

      id = R.id.iv_title_normal;
      ImageView ivTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleNormal == null) {
        break missingId;
      }

      id = R.id.iv_title_quick;
      ImageView ivTitleQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleQuick == null) {
        break missingId;
      }

      id = R.id.rv_normal;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.rv_quick;
      RecyclerView rvQuick = ViewBindings.findChildViewById(rootView, id);
      if (rvQuick == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_quick;
      TextView tvTitleQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuick == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups found a view. The cast requires the root passed in to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new Qz2FragmentWithdrawBinding((ConstraintLayout) rootView, groupBalance, groupNormal,
          groupQuick, ivAvatar, ivBgNormal, ivBgQuick, ivNormalWithdrawNow, ivTitleNormal,
          ivTitleQuick, rvNormal, rvQuick, statusBarHolder, tvBalance, tvLevel, tvName, tvTips,
          tvTitleQuick, tvWithdrawRecord);
    }
    // Example: if tv_tips is absent while the fifteen ids before it are found, id holds
    // R.id.tv_tips and the message ends with its name in package:id/tv_tips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
