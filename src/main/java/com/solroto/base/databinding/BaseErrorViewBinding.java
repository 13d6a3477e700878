/*
 * View binding for the base_error_view layout. inflate builds the layout and hands its root to
 * bind. bind looks up the tvReload child and wraps it with the root, which it casts to
 * ConstraintLayout. When the child is absent, bind throws a NullPointerException naming the
 * missing id.
 */
package com.solroto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.base.R;

public final class BaseErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReload;

  private BaseErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block sends a failed lookup to the shared error path with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new BaseErrorViewBinding((ConstraintLayout) rootView, tvReload);
    }
    // getResourceName gives the full package, type and entry name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
