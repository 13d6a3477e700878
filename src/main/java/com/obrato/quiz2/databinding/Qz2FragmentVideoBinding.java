/*
 * Inflates the qz2_fragment_video layout and collects ten required views into final fields. One of
 * them, hb1, is wrapped in a nested Qz2LayoutHbBinding instead of being kept as a raw view.
 * inflate builds the view tree and hands its root to bind. bind walks the ids in a fixed order and
 * keeps the current id in a variable; at the first absent view it leaves the labeled block and
 * throws with that id's name. The private constructor runs only after every lookup passes, so none
 * of the looked-up views in a returned binding is null.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaViewV2;
import com.obrato.quiz2.ui.widget.Qz2WithdrawViewV2;
import com.obrato.widget.CommentContainer;
import com.obrato.widget.StatusBarHolder;

public final class Qz2FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentContainer commentContainer;

  /**
   * Holds the child binding for the hb1 part of the layout, so its inner views are reached as hb1
   * fields and not through this class.
   */
  @NonNull
  public final Qz2LayoutHbBinding hb1;

  @NonNull
  public final ConstraintLayout hb2;

  @NonNull
  public final ImageView hb3;

  @NonNull
  public final Qz2HongBaoAnimaViewV2 hbAnimaView;

  @NonNull
  public final ImageView ivHbFrom;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView switchComment;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final Qz2WithdrawViewV2 withdrawView;

  private Qz2FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentContainer commentContainer, @NonNull Qz2LayoutHbBinding hb1,
      @NonNull ConstraintLayout hb2, @NonNull ImageView hb3,
      @NonNull Qz2HongBaoAnimaViewV2 hbAnimaView, @NonNull ImageView ivHbFrom,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView switchComment,
      @NonNull FrameLayout videoContainer, @NonNull Qz2WithdrawViewV2 withdrawView) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.hb1 = hb1;
    this.hb2 = hb2;
    this.hb3 = hb3;
    this.hbAnimaView = hbAnimaView;
    this.ivHbFrom = ivHbFrom;
    this.statusBarHolder = statusBarHolder;
    this.switchComment = switchComment;
    this.videoContainer = videoContainer;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so root is the layout's own top view while
    // the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.qz2_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.comment_container;
      CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.hb1;
      // Looked up as a plain View because this step only checks that it exists; its typed children
      // are resolved by the nested bind call that follows.
      View hb1 = ViewBindings.findChildViewById(rootView, id);
      if (hb1 == null) {
        break missingId;
      }
      // The hb1 field therefore holds this binding object, not the View found just above. The
      // nested bind runs before hb2 and the later ids are checked.
      Qz2LayoutHbBinding binding_hb1 = Qz2LayoutHbBinding.bind(hb1);

      id = R.id.hb2;
      ConstraintLayout hb2 = ViewBindings.findChildViewById(rootView, id);
      if (hb2 == null) {
        break missingId;
      }

      id = R.id.hb3;
      ImageView hb3 = ViewBindings.findChildViewById(rootView, id);
      if (hb3 == null) {
        break missingId;
      }

      id = R.id.hb_anima_view;
      Qz2HongBaoAnimaViewV2 hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.iv_hb_from;
      ImageView ivHbFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivHbFrom == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      ImageView switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      Qz2WithdrawViewV2 withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so only the layout's own root is accepted. A
      // different root type throws ClassCastException here after all lookups have passed.
      return new Qz2FragmentVideoBinding((ConstraintLayout) rootView, commentContainer,
          binding_hb1, hb2, hb3, hbAnimaView, ivHbFrom, statusBarHolder, switchComment,
          videoContainer, withdrawView);
    }
    // Reads the name of whatever id the last lookup left in id. Example: if every view before
    // video_container was found but that one was not, the message names video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
