/*
 * Binds a dialog layout with a ConstraintLayout root to three final child fields: one ImageView
 * and two TextViews. inflate inflates the layout detached and passes its root to bind, the path to
 * the private constructor; bind checks ivHongBao, tvDesc and tvOk in that order and throws
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogHundredRewardLimitBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  private Qz2DialogHundredRewardLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHongBao, @NonNull TextView tvDesc, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivHongBao = ivHongBao;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHundredRewardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHundredRewardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.IL1ilI丨l丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHundredRewardLimitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.LI1L;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.丨L1I1;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvOk is looked up with the same id constant that Qz2DialogHundredRewardContinueBinding and
      // Qz2DialogHundredRewardSpeedBinding use for their tvOk fields.
      id = R.id.L1I丨i1lll;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new Qz2DialogHundredRewardLimitBinding((ConstraintLayout) rootView, ivHongBao, tvDesc,
          tvOk);
    }
    // Only a break reaches here, with id holding the missing view's id; if that id has no resource
    // name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
