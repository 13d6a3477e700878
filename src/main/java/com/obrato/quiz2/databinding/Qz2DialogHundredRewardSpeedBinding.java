/*
 * Binds a dialog layout whose root is a ConstraintLayout to ten typed children: a nested
 * ConstraintLayout, a plain View and eight TextViews. inflate builds the view tree without
 * attaching it, optionally adds it to the given parent, then calls bind; bind resolves each child
 * in declaration order and constructs the binding only after all ten are found. A missing child
 * aborts with NullPointerException carrying its resource name, and a root that is not a
 * ConstraintLayout fails the cast with ClassCastException.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogHundredRewardSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupAccount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  /**
   * tvOk and tvTitle are found with the same id constants used for the fields of those names in
   * the other dialog bindings of this package.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogHundredRewardSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupAccount, @NonNull View line, @NonNull TextView tv1,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvAccountValue,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountValue, @NonNull TextView tvOk,
      @NonNull TextView tvProbability, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupAccount = groupAccount;
    this.line = line;
    this.tv1 = tv1;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvOk = tvOk;
    this.tvProbability = tvProbability;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no generated layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which is what bind must
    // receive, rather than the parent.
    View root = inflater.inflate(R.layout.I1LI丨l, parent, false);
    // Requesting attachment without a parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHundredRewardSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Trace: with groupAccount, line and tv1 present but tvAccountLabel absent, the fourth check
    // breaks with id set to tvAccountLabel's id, the six remaining lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.ilII1I;
      ConstraintLayout groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.l丨iilI丨L;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lLLl;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.I丨lI;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.l1iii1LI;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.Ii丨;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.i1lllL丨;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.L1I丨i1lll;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.lLLii丨lii;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the constructor just stores them.
      return new Qz2DialogHundredRewardSpeedBinding((ConstraintLayout) rootView, groupAccount, line,
          tv1, tvAccountLabel, tvAccountValue, tvAmountLabel, tvAmountValue, tvOk, tvProbability,
          tvTitle);
    }
    // getResourceName converts the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
