/*
 * Gives typed access to the five child views of the qz2_dialog_anima layout, including a
 * Qz2HongBaoAnimaView, so dialog code can reach them without its own id lookups. inflate creates
 * the tree and passes it to bind. bind resolves every id in order and builds the binding only when
 * all are present; otherwise it throws, naming the first missing id.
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
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaView;

public final class Qz2DialogAnimaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Qz2HongBaoAnimaView animaView;

  /**
   * A ConstraintLayout nested under the root, separate from rootView.
   * ViewBindings.findChildViewById searches only the root's descendants, so this view must sit
   * below the root and cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout groupReward;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogAnimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Qz2HongBaoAnimaView animaView, @NonNull ConstraintLayout groupReward,
      @NonNull ImageView ivHongBao, @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animaView = animaView;
    this.groupReward = groupReward;
    this.ivHongBao = ivHongBao;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the attach step below
    // calls addView on it.
    View root = inflater.inflate(R.layout.qz2_dialog_anima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnimaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animaView;
      Qz2HongBaoAnimaView animaView = ViewBindings.findChildViewById(rootView, id);
      if (animaView == null) {
        break missingId;
      }

      id = R.id.groupReward;
      ConstraintLayout groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, the type that getRoot returns.
      return new Qz2DialogAnimaBinding((ConstraintLayout) rootView, animaView, groupReward,
          ivHongBao, tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
