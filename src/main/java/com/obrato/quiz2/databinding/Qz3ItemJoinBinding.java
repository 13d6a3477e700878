/*
 * Binds the seven required child views of the qz3_item_join layout to typed final fields. inflate
 * produces the layout root, and bind looks up each child by id and builds the instance only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class Qz3ItemJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as ImageView, so the view with id tv_status in the layout must be an ImageView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final ImageView wxTagIv;

  private Qz3ItemJoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIv,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvLabel,
      @NonNull TextView tvNum, @NonNull ImageView tvStatus, @NonNull ImageView wxTagIv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.wxTagIv = wxTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3ItemJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ItemJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately below so that bind receives
    // the item root, not parent.
    View root = inflater.inflate(R.layout.qz3_item_join, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ItemJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and a break leaves id at the failing entry; for example, if
    // tv_label is missing, img_iv, tv_desc and tv_detail pass and the message names tv_label.
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wx_tag_iv;
      ImageView wxTagIv = ViewBindings.findChildViewById(rootView, id);
      if (wxTagIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all seven lookups succeed.
      return new Qz3ItemJoinBinding((ConstraintLayout) rootView, imgIv, tvDesc, tvDetail, tvLabel,
          tvNum, tvStatus, wxTagIv);
    }
    // Only the first missing id is named, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
