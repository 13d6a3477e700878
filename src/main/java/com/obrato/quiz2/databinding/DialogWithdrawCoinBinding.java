/*
 * Binds the dialog_withdraw_coin layout to ten public fields: a RecyclerView, a LinearLayout, two
 * ImageViews and six TextViews. The inflate overloads create the tree and defer to bind. bind
 * resolves each child by id in the order the fields are declared and throws on the first miss. The
 * private constructor is reached only when all ten were found, and callers then read the fields
 * directly.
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

public final class DialogWithdrawCoinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView tixianIV;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView txtTv;

  private DialogWithdrawCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headIV,
      @NonNull TextView levelTv,
      @NonNull RecyclerView rvApp,
      @NonNull TextView tipsTv,
      @NonNull ImageView tixianIV,
      @NonNull LinearLayout tixianLl,
      @NonNull TextView tixianTv,
      @NonNull TextView tvCoin,
      @NonNull TextView tvRMB,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.headIV = headIV;
    this.levelTv = levelTv;
    this.rvApp = rvApp;
    this.tipsTv = tipsTv;
    this.tixianIV = tixianIV;
    this.tixianLl = tixianLl;
    this.tixianTv = tixianTv;
    this.tvCoin = tvCoin;
    this.tvRMB = tvRMB;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static DialogWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_withdraw_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCoinBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path, with this id still
    // naming the view that was not found.
    int id;
    missingId: {
      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.rvApp;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tixianIV;
      ImageView tixianIV = ViewBindings.findChildViewById(rootView, id);
      if (tixianIV == null) {
        break missingId;
      }

      id = R.id.tixianLl;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.tixianTv;
      TextView tixianTv = ViewBindings.findChildViewById(rootView, id);
      if (tixianTv == null) {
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

      id = R.id.txtTv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException at this point.
      return new DialogWithdrawCoinBinding((ConstraintLayout) rootView, headIV, levelTv, rvApp, tipsTv, tixianIV, tixianLl, tixianTv, tvCoin, tvRMB, txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying a resource name, for example one ending in
    // ":id/tvRMB" if that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
