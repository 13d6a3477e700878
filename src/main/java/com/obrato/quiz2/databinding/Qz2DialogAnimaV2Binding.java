/*
 * Binds the ten child views of the qz2_dialog_anima_v2 layout, two of them Qz2AnimaViewV2
 * instances, to final fields so dialog code can address them directly. The inflate overloads
 * produce the view tree and delegate to bind, the single place that resolves ids. bind checks each
 * id in field order and either returns a fully populated binding or throws before any binding
 * exists. Nothing is cached between instances: each call to inflate or bind yields a new binding
 * over its own tree.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2AnimaViewV2;

public final class Qz2DialogAnimaV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animCoin and animYuanBao have the same view type, so swapping their ids in the layout would
   * still bind without error; only the ids tell them apart.
   */
  @NonNull
  public final Qz2AnimaViewV2 animCoin;

  @NonNull
  public final Qz2AnimaViewV2 animYuanBao;

  /**
   * A ConstraintLayout below the root that happens to be named content. It is not rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout groupHongBao;

  @NonNull
  public final LinearLayout groupYuanBao;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final ImageView ivYuanBao;

  @NonNull
  public final TextView tvHongBao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanBao;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private Qz2DialogAnimaV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Qz2AnimaViewV2 animCoin, @NonNull Qz2AnimaViewV2 animYuanBao,
      @NonNull ConstraintLayout content, @NonNull LinearLayout groupHongBao,
      @NonNull LinearLayout groupYuanBao, @NonNull ImageView ivHongBao,
      @NonNull ImageView ivYuanBao, @NonNull TextView tvHongBao, @NonNull TextView tvTitle,
      @NonNull TextView tvYuanBao) {
    this.rootView = rootView;
    this.animCoin = animCoin;
    this.animYuanBao = animYuanBao;
    this.content = content;
    this.groupHongBao = groupHongBao;
    this.groupYuanBao = groupYuanBao;
    this.ivHongBao = ivHongBao;
    this.ivYuanBao = ivYuanBao;
    this.tvHongBao = tvHongBao;
    this.tvTitle = tvTitle;
    this.tvYuanBao = tvYuanBao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attaching so that inflate returns the layout root itself. The parent,
    // if given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.qz2_dialog_anima_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogAnimaV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animCoin;
      Qz2AnimaViewV2 animCoin = ViewBindings.findChildViewById(rootView, id);
      if (animCoin == null) {
        break missingId;
      }

      id = R.id.animYuanBao;
      Qz2AnimaViewV2 animYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (animYuanBao == null) {
        break missingId;
      }

      // Each result is cast to its declared type at the assignment. If a view of another class
      // carried this id, the assignment would throw ClassCastException rather than break out.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupHongBao;
      LinearLayout groupHongBao = ViewBindings.findChildViewById(rootView, id);
      if (groupHongBao == null) {
        break missingId;
      }

      id = R.id.groupYuanBao;
      LinearLayout groupYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (groupYuanBao == null) {
        break missingId;
      }

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.ivYuanBao;
      ImageView ivYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (ivYuanBao == null) {
        break missingId;
      }

      id = R.id.tvHongBao;
      TextView tvHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBao == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanBao;
      TextView tvYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBao == null) {
        break missingId;
      }

      return new Qz2DialogAnimaV2Binding((ConstraintLayout) rootView, animCoin, animYuanBao,
          content, groupHongBao, groupYuanBao, ivHongBao, ivYuanBao, tvHongBao, tvTitle, tvYuanBao);
    }
    // The lookup that failed left its id here; the message names it as a resource name, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
