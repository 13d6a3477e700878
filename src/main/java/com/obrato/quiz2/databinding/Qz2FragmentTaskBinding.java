/*
 * Inflates the qz2_fragment_task layout and gathers six of its views into final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads lead into bind. bind looks up
 * each required id under the root in a fixed order and stops at the first one it cannot find,
 * throwing an error that carries that id's resource name. The private constructor runs only after
 * every lookup succeeds, so a returned binding never holds a missing view. getRoot hands back the
 * layout's top ConstraintLayout for the caller to attach or return as its view.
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
import com.obrato.quiz2.ui.widget.Qz2WithdrawView;
import com.obrato.widget.StatusBarHolder;

public final class Qz2FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final Qz2WithdrawView withdrawView;

  private Qz2FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupTask, @NonNull ImageView ivTop, @NonNull RecyclerView rvTask,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView tvCalendar,
      @NonNull Qz2WithdrawView withdrawView) {
    this.rootView = rootView;
    this.groupTask = groupTask;
    this.ivTop = ivTop;
    this.rvTask = rvTask;
    this.statusBarHolder = statusBarHolder;
    this.tvCalendar = tvCalendar;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. The view is
    // always inflated unattached, so the returned View is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.qz2_fragment_task, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. If attachToParent is true, parent must not be null, or
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is updated before every lookup, so on a break it holds the id that was not found.
    // Example: if group_task and iv_top are present but rv_task is absent, the error names
    // rv_task.
    missingId: {
      id = R.id.group_task;
      ConstraintLayout groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      Qz2WithdrawView withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, but only after every child lookup has succeeded.
      return new Qz2FragmentTaskBinding((ConstraintLayout) rootView, groupTask, ivTop, rvTask,
          statusBarHolder, tvCalendar, withdrawView);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends with
    // something like package:id/rv_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
