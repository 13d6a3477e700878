/*
 * Connects the qz2_fragment_my layout, whose root is a NestedScrollView, to sixteen typed view
 * fields. inflate creates the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and aborts with an exception naming the first absent id; otherwise it passes
 * everything to the private constructor. The finished object only hands out references, through
 * its public final fields and getRoot().
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2MyItem;
import com.obrato.widget.StatusBarHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind calls the private constructor, so every instance has passed the full id check.
 */
public final class Qz2FragmentMyBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView after all child lookups, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final LinearLayout groupCoin;

  @NonNull
  public final LinearLayout groupHB;

  @NonNull
  public final LinearLayout groupLevel;

  /**
   * CircleImageView comes from the de.hdodenhof library. A layout element of any other type under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  /**
   * tvAbout, tvFeedback and tvLevelDetail are Qz2MyItem widgets, not TextViews, even though they
   * share the tv prefix with the text fields.
   */
  @NonNull
  public final Qz2MyItem tvAbout;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final Qz2MyItem tvFeedback;

  @NonNull
  public final TextView tvHongBaoBalance;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final Qz2MyItem tvLevelDetail;

  @NonNull
  public final TextView tvName;

  /**
   * v1 and vLine are typed as plain View, so any widget class satisfies their lookup; only their
   * presence is checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  private Qz2FragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupBalance, @NonNull LinearLayout groupCoin,
      @NonNull LinearLayout groupHB, @NonNull LinearLayout groupLevel,
      @NonNull CircleImageView ivAvatar, @NonNull StatusBarHolder statusBarHolder,
      @NonNull Qz2MyItem tvAbout, @NonNull TextView tvCoinBalance, @NonNull Qz2MyItem tvFeedback,
      @NonNull TextView tvHongBaoBalance, @NonNull TextView tvID, @NonNull TextView tvLevel,
      @NonNull Qz2MyItem tvLevelDetail, @NonNull TextView tvName, @NonNull View v1,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.groupCoin = groupCoin;
    this.groupHB = groupHB;
    this.groupLevel = groupLevel;
    this.ivAvatar = ivAvatar;
    this.statusBarHolder = statusBarHolder;
    this.tvAbout = tvAbout;
    this.tvCoinBalance = tvCoinBalance;
    this.tvFeedback = tvFeedback;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvName = tvName;
    this.v1 = v1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. The explicit addView below
    // does the attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.qz2_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks the view up among rootView's descendants and breaks out on null,
    // leaving id naming the missing view.
    missingId: {
      id = R.id.groupBalance;
      LinearLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.groupCoin;
      LinearLayout groupCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupCoin == null) {
        break missingId;
      }

      id = R.id.groupHB;
      LinearLayout groupHB = ViewBindings.findChildViewById(rootView, id);
      if (groupHB == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      LinearLayout groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      Qz2MyItem tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      Qz2MyItem tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHongBaoBalance;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDetail;
      Qz2MyItem tvLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Plain View lookups never fail on type. For example, a TextView with id v1 would be
      // accepted here.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass. The cast to NestedScrollView can still throw
      // ClassCastException if the root is another type.
      return new Qz2FragmentMyBinding((NestedScrollView) rootView, groupBalance, groupCoin,
          groupHB, groupLevel, ivAvatar, statusBarHolder, tvAbout, tvCoinBalance, tvFeedback,
          tvHongBaoBalance, tvID, tvLevel, tvLevelDetail, tvName, v1, vLine);
    }
    // Converts the numeric id into its resource name for the message. For example, a layout
    // without tvName reports a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
