/*
 * Binds a task row layout with a ConstraintLayout root and nine required children: three
 * ImageViews, a ProgressBar, a Space and four TextViews. inflate turns the layout resource into
 * views and passes the root to bind. bind checks each child in field order and builds the binding
 * only when all nine are present; otherwise it reports the first absent one by resource name. The
 * binding adds no listeners or state, so callers set text, progress and visibility through the
 * public fields.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Space draws nothing, but it is still required: if the layout lacks it, bind throws instead
   * of leaving this field null.
   */
  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  private Qz2ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivNav, @NonNull ImageView ivReceive, @NonNull ProgressBar progressBar,
      @NonNull Space spaceBtn, @NonNull TextView tvHigh, @NonNull TextView tvLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivNav = ivNav;
    this.ivReceive = ivReceive;
    this.progressBar = progressBar;
    this.spaceBtn = spaceBtn;
    this.tvHigh = tvHigh;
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
  public static Qz2ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so this form suits
    // callers that add the view to a container themselves with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.II丨Ll1i, parent, false);
    if (attachToParent) {
      // This runs only after inflation with attachToRoot false, so the root is added exactly once.
      // The view returned by inflate is the row root, which is what bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lllL1ii1l;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.丨I丨LIii;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iLli111Ll;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.LI丨;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Lli;
      Space spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.i丨1l;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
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

      // All nine lookups succeeded. The cast requires the layout's root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new Qz2ItemTaskBinding((ConstraintLayout) rootView, ivDone, ivNav, ivReceive,
          progressBar, spaceBtn, tvHigh, tvLabel, tvProgress, tvReward);
    }
    // getResourceName converts the numeric id of the first missing view into its package:type/name
    // form for the message. If the id has no resource entry, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
