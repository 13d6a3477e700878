/*
 * Holds typed references to the views of the qz2_activity_withdraw_hb layout, so callers can use
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up all thirteen child views by id in a fixed order and constructs the
 * binding only when every one is found. All fields are final and set once in the private
 * constructor, so a binding always refers to the single tree it was built from. getRoot returns
 * that tree's top ConstraintLayout.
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

public final class Qz2ActivityWithdrawHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView myHongbaoTv;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvHB;

  @NonNull
  public final ImageView tvRecord;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private Qz2ActivityWithdrawHbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView myHongbaoTv, @NonNull RecyclerView rvWithdraw,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView tipsTv, @NonNull TextView title,
      @NonNull FrameLayout titleBar, @NonNull TextView tv1, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvHB, @NonNull ImageView tvRecord,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.back = back;
    this.myHongbaoTv = myHongbaoTv;
    this.rvWithdraw = rvWithdraw;
    this.statusBarHolder = statusBarHolder;
    this.tipsTv = tipsTv;
    this.title = title;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvHB = tvHB;
    this.tvRecord = tvRecord;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching, even when a parent is given. The parent only
    // supplies matching layout params, and attaching is done explicitly below. Otherwise inflate
    // would return the parent instead of the layout root, and bind would look up ids from the
    // wrong view.
    View root = inflater.inflate(R.layout.qz2_activity_withdraw_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityWithdrawHbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.myHongbaoTv;
      TextView myHongbaoTv = ViewBindings.findChildViewById(rootView, id);
      if (myHongbaoTv == null) {
        break missingId;
      }

      id = R.id.rvWithdraw;
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvHB;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      ImageView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all lookups succeed.
      return new Qz2ActivityWithdrawHbBinding((ConstraintLayout) rootView, back, myHongbaoTv,
          rvWithdraw, statusBarHolder, tipsTv, title, titleBar, tv1, tvDesc, tvDesc2, tvHB,
          tvRecord, tvWithdraw);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
