/*
 * Gives callers typed fields for the views of one inflated layout, so they do not look each view
 * up by hand. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, wraps the nested loading layout in a VmActionLoadingBinding, and builds
 * the instance. bind can also be called on a tree inflated elsewhere. If a required child is
 * absent, bind throws a NullPointerException naming the first ID that failed, so no half-filled
 * binding is ever returned.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

public final class Qz3JoinActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view given to bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView joinIv;

  /**
   * Nested binding for the included loading layout, so its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTv;

  private Qz3JoinActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull StatusBarHolder holder, @NonNull ImageView joinIv,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView moneyTv,
      @NonNull RecyclerView rvApp, @NonNull TextView tipsTv, @NonNull TextView title,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.holder = holder;
    this.joinIv = joinIv;
    this.loading = loading;
    this.moneyTv = moneyTv;
    this.rvApp = rvApp;
    this.tipsTv = tipsTv;
    this.title = title;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3JoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, with no parent to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3JoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand below. That way bind
    // always receives the layout root rather than the parent that an attaching inflate would
    // return. parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.ll丨LLil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3JoinActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if joinIv's view is absent, the block exits there, the checks for
    // loading through totalTv never run, and the message reports joinIv's ID.
    missingId: {
      id = R.id.ll;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.l丨丨丨LilI丨;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.丨丨丨丨1iL丨l;
      ImageView joinIv = ViewBindings.findChildViewById(rootView, id);
      if (joinIv == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind never receives
      // null.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.LIiI丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.丨LIl1L;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.丨丨1Il丨l丨;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.LIiiLlLl;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.I1il;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new Qz3JoinActivityBinding((ConstraintLayout) rootView, backIv, holder, joinIv,
          binding_loading, moneyTv, rvApp, tipsTv, title, totalTv);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
