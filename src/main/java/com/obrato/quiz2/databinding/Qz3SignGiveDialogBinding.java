/*
 * Holds final references to closeIV, moneyTv, signDayTv and tixianTv inside a
 * ConstraintLayout-rooted layout. inflate inflates that layout and forwards the root to bind. bind
 * resolves the four ids in declaration order and calls the private constructor only when all are
 * present, otherwise throwing a NullPointerException that names the first absent id.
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

public final class Qz3SignGiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final TextView tixianTv;

  private Qz3SignGiveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView moneyTv, @NonNull TextView signDayTv, @NonNull TextView tixianTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.moneyTv = moneyTv;
    this.signDayTv = signDayTv;
    this.tixianTv = tixianTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignGiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignGiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // without adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.lLll1I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignGiveDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IIlI丨I;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // This is the same id resource that Qz3SignCheckBinding uses for its moneyTv;
      // findChildViewById only searches below the rootView given here, so the two layouts can both
      // use it without clashing.
      id = R.id.LIiI丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.Lil丨L1丨IL;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.lL丨1丨iIl;
      TextView tixianTv = ViewBindings.findChildViewById(rootView, id);
      if (tixianTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all four views are found, and fails if
      // the root is of another type.
      return new Qz3SignGiveDialogBinding((ConstraintLayout) rootView, closeIV, moneyTv, signDayTv,
          tixianTv);
    }
    // Reports only the first id that failed; the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
