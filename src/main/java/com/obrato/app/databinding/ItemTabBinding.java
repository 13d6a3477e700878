/*
 * Binds the tab item layout. inflate builds the view tree and passes it to bind, which finds the
 * label text view by id and wraps it together with the root. A layout without the label makes bind
 * throw rather than return a partial binding.
 */
package com.obrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.app.R;

import Strings.StringDecoder;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabLabel;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root here keeps layout parameters from the
    // parent; a true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.itemTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      // If the item's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemTabBinding((ConstraintLayout) rootView, tabLabel);
    }
    // The missing view's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
