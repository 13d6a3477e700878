/*
 * Binds a layout with a ConstraintLayout root to eight required TextViews. inflate creates the
 * tree from a layout resource, and bind looks each view up by id in a fixed order, then either
 * builds the binding or throws, naming the first absent id. The lookups use the same id constants
 * as the matching TextView fields of Qz2ActSettingsBinding. A tree containing those ids can
 * therefore satisfy either set of lookups, and the root cast decides which binding succeeds.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every argument has passed its null check. The constructor stores
   * each reference once and never changes it.
   */
  private Qz2ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChannel,
      @NonNull TextView tvContact, @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvLoginOut, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvChannel = tvChannel;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller is responsible for placing getRoot() into a
   * container.
   */
  @NonNull
  public static Qz2ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new ConstraintLayout root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.li, parent, false);
    // Passing true with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow field order. For example, if tvChannel is present but tvContact is missing,
      // the block exits at tvContact and the message names that id, leaving the later six
      // unchecked.
      id = R.id.L丨Li;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.丨il;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.l1I丨1L1Ll;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.丨丨丨L丨丨;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.IilL1丨liL;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.Li丨1iii丨;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.lL丨;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.i1I丨1丨;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight views were found. The cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new Qz2ActivityAboutBinding((ConstraintLayout) rootView, tvChannel, tvContact,
          tvDeleteAccount, tvEmail, tvLoginOut, tvPrivacy, tvUser, tvVersion);
    }
    // id still holds the value from the failing step, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
