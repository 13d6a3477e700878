/*
 * Binds a layout with a LinearLayout root to five required views: an ImageView, a RecyclerView,
 * two TextViews and a FrameLayout. inflate creates the tree and delegates to bind. bind finds each
 * view by id, stops at the first absent one and passes all five to the private constructor.
 * getRoot then returns the root for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ActWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView totalTv;

  /**
   * Stores the checked references unchanged. It is private, so bind is the only way to get an
   * instance.
   */
  private Qz2ActWithdrawRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rv, @NonNull TextView title, @NonNull FrameLayout titleBar,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.back = back;
    this.rv = rv;
    this.title = title;
    this.titleBar = titleBar;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then attached by hand, so that bind receives this
    // layout's LinearLayout and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ii丨Iill, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActWithdrawRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the order back, rv, title, titleBar, totalTv. The first null jumps past the
      // return with id still holding that view's id.
      id = R.id.Ll;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.丨IllIil;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.LIiiLlLl;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ll1Ll1iI;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.I1il;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, even
      // after every child was found.
      return new Qz2ActWithdrawRecordBinding((LinearLayout) rootView, back, rv, title, titleBar,
          totalTv);
    }
    // The resource name of the failing id goes into the message, so the exception says which of
    // the five views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
