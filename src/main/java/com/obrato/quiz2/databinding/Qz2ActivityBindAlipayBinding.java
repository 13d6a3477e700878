/*
 * Binds a layout with a LinearLayout root to two EditText inputs and four TextViews. inflate
 * builds the tree from a layout resource and hands the root to bind. bind resolves each child by
 * id in field order, stops at the first id with no view, and otherwise passes all six to the
 * private constructor. The fields are final, so a binding holds one tree's views for its whole
 * lifetime, and a new tree needs a new bind call.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSee;

  /**
   * Private and unchecked: bind has already guaranteed that each of the six references is
   * non-null.
   */
  private Qz2ActivityBindAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etName, @NonNull TextView tvAppName, @NonNull TextView tvLogin,
      @NonNull TextView tvRule, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
    this.tvRule = tvRule;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.i1LII, parent, false);
    // This needs a non-null parent when the flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // The two inputs are checked first, then the four TextViews. A missing etName, for example,
      // stops the search before any TextView is looked up.
      id = R.id.ii丨;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.il;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.Il1;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.lILL丨;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.丨丨i;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.lil1iLiI;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // even though every child was found.
      return new Qz2ActivityBindAlipayBinding((LinearLayout) rootView, etAccount, etName,
          tvAppName, tvLogin, tvRule, tvSee);
    }
    // The failing step's id is turned into its resource name, so the exception identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
