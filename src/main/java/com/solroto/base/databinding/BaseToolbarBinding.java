/*
 * View binding for the base_toolbar layout. inflate builds the layout and passes its root to bind.
 * bind looks up the back, divider, rightTv and title children and keeps them with the root, which
 * it casts to ConstraintLayout. If any of them is missing, bind throws a NullPointerException
 * naming that id.
 */
package com.solroto.base.databinding;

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

import com.solroto.base.R;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  private BaseToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull View divider,
      @NonNull TextView rightTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent by hand; passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, divider, rightTv, title. id is updated before each one, so
    // the first child that is absent is the one reported. For example, a layout without divider
    // reports divider even if title is missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BaseToolbarBinding((ConstraintLayout) rootView, back, divider, rightTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
