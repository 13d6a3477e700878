/*
 * Binds one row layout whose ConstraintLayout root holds a generic View, an ImageView, a
 * ProgressBar and three TextViews. inflate creates the row and hands its root to bind, which
 * resolves the six children in the order the fields are declared. The first one missing stops the
 * search and is named in a NullPointerException, so later views are not checked. Callers then read
 * the public final fields directly, and getRoot returns the same root that was bound.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup succeeds whatever widget class the layout uses for this id;
   * callers that need widget methods must cast.
   */
  @NonNull
  public final View btnGet;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGet,
      @NonNull ImageView ivHongBao, @NonNull ProgressBar progress, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivHongBao = ivHongBao;
    this.progress = progress;
    this.tvLabel = tvLabel;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach flag is handled below.
    // attachToParent true with a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.I丨1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for diagnostics: if both the ProgressBar and a TextView are absent, only the
    // ProgressBar's id reaches the exception, because the block is left at the first null.
    missingId: {
      id = R.id.I丨1丨;
      View btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.LI1L;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.丨lLLlIlI;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.iILiII;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.L丨l1IILI;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ILl11LIi;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new Qz2ItemSignBinding((ConstraintLayout) rootView, btnGet, ivHongBao, progress,
          tvLabel, tvProgress, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
