/*
 * Binds indexTv, ll, qianIv and tvMoney from a ConstraintLayout-rooted layout into final fields.
 * inflate creates the layout and passes its root to bind. bind looks the four ids up in order and
 * builds the object only if each is found, throwing a NullPointerException with the first missing
 * id's resource name otherwise.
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

public final class Qz3SignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView qianIv;

  @NonNull
  public final TextView tvMoney;

  private Qz3SignItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indexTv,
      @NonNull LinearLayout ll, @NonNull ImageView qianIv, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.indexTv = indexTv;
    this.ll = ll;
    this.qianIv = qianIv;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a caller passes a parent with attachToParent false, the root receives LayoutParams
    // suited to that parent but stays detached, leaving the attach to whoever holds the parent.
    View root = inflater.inflate(R.layout.ll丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.I丨lii;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.i1Il丨丨;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.i丨LIi;
      ImageView qianIv = ViewBindings.findChildViewById(rootView, id);
      if (qianIv == null) {
        break missingId;
      }

      id = R.id.lLLi1I1l;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and is reached only after all four
      // lookups succeed.
      return new Qz3SignItemBinding((ConstraintLayout) rootView, indexTv, ll, qianIv, tvMoney);
    }
    // id names the step that broke out: if qianIv is missing, the message carries the name of
    // R.id.i丨LIi, and tvMoney is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
