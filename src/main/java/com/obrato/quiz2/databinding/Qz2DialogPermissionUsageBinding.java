/*
 * Gives typed access to the five child views of one dialog layout, a Guideline and four TextViews,
 * under a ConstraintLayout root. Instances come only from bind, called directly on an inflated
 * root or through inflate. inflate inflates without attaching and optionally adds the root to a
 * parent. bind looks up the ids in the order guideLineV, tvCancel, tvDesc, tvOk, tvTitle and
 * throws a NullPointerException naming the first one absent, so every field of a built instance is
 * non-null.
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

public final class Qz2DialogPermissionUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a positioning helper of ConstraintLayout, yet it is required like the text
   * views: a layout without it fails bind.
   */
  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  /**
   * Uses the same id constant as tvTitle in the other bindings here; in this layout the view must
   * be a TextView.
   */
  @NonNull
  public final TextView tvTitle;

  private Qz2DialogPermissionUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineV, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLineV = guideLineV;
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
  public static Qz2DialogPermissionUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogPermissionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lIiL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a missing view surfaces here as the NullPointerException thrown
    // from bind.
    return bind(root);
  }

  @NonNull
  public static Qz2DialogPermissionUsageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.丨丨Ii;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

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

      return new Qz2DialogPermissionUsageBinding((ConstraintLayout) rootView, guideLineV, tvCancel,
          tvDesc, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
