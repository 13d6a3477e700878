/*
 * Binds a ConstraintLayout-rooted layout with a Guideline, four TextViews and an included loading
 * layout, which is exposed as its own VmActionLoadingBinding rather than a raw view. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id, binds the included
 * layout's root to the nested binding before continuing, and throws naming the first missing id.
 * Callers reach views inside the included layout through the nested binding.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz2DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineV;

  /**
   * Created in bind from the included layout's root view, which is found under this layout.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineV, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLineV = guideLineV;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.丨丨Ii;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      // Typed as a plain View, since only the nested binding needs its concrete type.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any exception it throws is
      // raised before tvCancel and the later ids are checked.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨L;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.丨L1I1;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.L1I丨i1lll;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Qz2DialogLogoutBinding((ConstraintLayout) rootView, guideLineV, binding_loading,
          tvCancel, tvDesc, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Qz2DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives this layout's root. A true
    // attachToParent needs a non-null parent, which then gets the root via addView.
    View root = inflater.inflate(R.layout.iil1L丨l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
