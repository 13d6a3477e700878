/*
 * Wraps the settings screen's view tree. inflate builds the tree from a layout resource and passes
 * its root to bind. bind looks up twenty-one required child views by id and hands them to the
 * private constructor. The resulting object holds each view in a final field and returns the
 * NestedScrollView root through getRoot. Callers either inflate a fresh tree or bind one that
 * already exists. If any id has no view, or the root is not a NestedScrollView, no binding is
 * created and an exception is thrown instead.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2ActSettingsBinding implements ViewBinding {
  /**
   * Top of the tree. It is private and reachable only through getRoot, and it is typed as
   * NestedScrollView because bind casts the root to that class before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout groupAvatar;

  @NonNull
  public final LinearLayout groupLevel;

  @NonNull
  public final LinearLayout groupName;

  @NonNull
  public final LinearLayout groupUserID;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor only stores the references and checks nothing itself.
   */
  private Qz2ActSettingsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout groupAvatar, @NonNull LinearLayout groupLevel,
      @NonNull LinearLayout groupName, @NonNull LinearLayout groupUserID,
      @NonNull ImageView ivAvatar, @NonNull Switch switchVoice, @NonNull TextView tvChannel,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvContact,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvFeedback,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvLoginOut,
      @NonNull TextView tvName, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVersion, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupAvatar = groupAvatar;
    this.groupLevel = groupLevel;
    this.groupName = groupName;
    this.groupUserID = groupUserID;
    this.ivAvatar = ivAvatar;
    this.switchVoice = switchVoice;
    this.tvChannel = tvChannel;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have no parent to
   * resolve against, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static Qz2ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. With true, LayoutInflater returns
    // the parent rather than the new root, and bind would then run on the wrong view and return
    // the wrong root from getRoot.
    View root = inflater.inflate(R.layout.丨丨l丨丨ll, parent, false);
    // parent is dereferenced directly, so passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, for example through setContentView. Views are
   * resolved in field order and the first absent one ends the search: if both tvEmail and tvName
   * are missing, only tvEmail's id is reported.
   */
  @NonNull
  public static Qz2ActSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.l丨;
      // findChildViewById returns null when no view below rootView carries the id, and each null
      // check below relies on that.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll1丨L;
      LinearLayout groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.lIilII;
      LinearLayout groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.II丨Ll丨l;
      LinearLayout groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.l丨Ll1i丨;
      LinearLayout groupUserID = ViewBindings.findChildViewById(rootView, id);
      if (groupUserID == null) {
        break missingId;
      }

      id = R.id.iI;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll1Ill;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.L丨Li;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.LI丨iLlL;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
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

      id = R.id.I1lIli;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.L丨丨1LL1Ll;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.l丨ili;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.IilL1丨liL;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.i丨iL;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.L1iL;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. Even then, the cast throws
      // ClassCastException if the layout's root is not a NestedScrollView.
      return new Qz2ActSettingsBinding((NestedScrollView) rootView, adContainer, groupAvatar,
          groupLevel, groupName, groupUserID, ivAvatar, switchVoice, tvChannel, tvCheckUpdate,
          tvContact, tvDeleteAccount, tvEmail, tvFeedback, tvId, tvLevel, tvLoginOut, tvName,
          tvPrivacy, tvUser, tvVersion, tvVoice);
    }
    // getResourceName turns the failing int id into the package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding whose @NonNull fields are actually null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
