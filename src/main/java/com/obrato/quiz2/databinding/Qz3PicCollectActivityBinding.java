/*
 * Gives callers typed fields for a layout with a back image, a status bar holder, a second image,
 * a title and a ViewPager, under a ConstraintLayout root. inflate creates the tree without letting
 * the inflater attach it and passes the root to bind. bind looks the five views up in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned binding has
 * every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

public final class Qz3PicCollectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView joinIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpage;

  private Qz3PicCollectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull StatusBarHolder holder, @NonNull ImageView joinIv, @NonNull TextView title,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.holder = holder;
    this.joinIv = joinIv;
    this.title = title;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3PicCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3PicCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand so bind gets the root itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.iliil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3PicCollectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so a break reports the right view. If title's view is
    // missing, viewpage is never looked up and the message names title's ID.
    missingId: {
      id = R.id.ll;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.l丨丨丨LilI丨;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.丨丨丨丨1iL丨l;
      ImageView joinIv = ViewBindings.findChildViewById(rootView, id);
      if (joinIv == null) {
        break missingId;
      }

      id = R.id.LIiiLlLl;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Il111Il;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new Qz3PicCollectActivityBinding((ConstraintLayout) rootView, backIv, holder, joinIv,
          title, viewpage);
    }
    // Only reached through a break; converts the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
