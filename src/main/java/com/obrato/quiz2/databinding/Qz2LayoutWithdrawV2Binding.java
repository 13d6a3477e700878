/*
 * Binds the ten views of the qz2_layout_withdraw_v2 layout, a mix of LinearLayouts, ImageViews and
 * TextViews, to typed fields. The inflate overloads build the layout and pass its root to bind.
 * bind finds each id in alphabetical field order and constructs the binding once all are present.
 * Any missing id ends binding with a NullPointerException naming it.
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

public final class Qz2LayoutWithdrawV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hongbaoLl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvHongBaoBalance;

  /**
   * Typed ImageView despite the tv prefix, so only image APIs apply; the same holds for
   * tvWithdrawYuanBao.
   */
  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final ImageView tvWithdrawYuanBao;

  @NonNull
  public final TextView tvYuanBaoBalance;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final LinearLayout wxLl;

  private Qz2LayoutWithdrawV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hongbaoLl,
      @NonNull ImageView iv1,
      @NonNull ImageView ivHongbao,
      @NonNull LinearLayout leftLl,
      @NonNull TextView tvHongBaoBalance,
      @NonNull ImageView tvWithdrawHongBao,
      @NonNull ImageView tvWithdrawYuanBao,
      @NonNull TextView tvYuanBaoBalance,
      @NonNull ImageView userIv,
      @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.hongbaoLl = hongbaoLl;
    this.iv1 = iv1;
    this.ivHongbao = ivHongbao;
    this.leftLl = leftLl;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.tvWithdrawYuanBao = tvWithdrawYuanBao;
    this.tvYuanBaoBalance = tvYuanBaoBalance;
    this.userIv = userIv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, which keeps root as the layout's top view for bind.
    View root = inflater.inflate(R.layout.qz2_layout_withdraw_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutWithdrawV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields its view or breaks out, so reaching the return means all ten were
    // found.
    missingId: {
      id = R.id.hongbaoLl;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivHongbao;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.tvHongBaoBalance;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHongBao;
      // The lookup is typed by the assignment, so the view with this id must be an ImageView; a
      // TextView here would throw ClassCastException.
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.tvWithdrawYuanBao;
      ImageView tvWithdrawYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanBao == null) {
        break missingId;
      }

      id = R.id.tvYuanBaoBalance;
      TextView tvYuanBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBaoBalance == null) {
        break missingId;
      }

      id = R.id.userIv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.wxLl;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new Qz2LayoutWithdrawV2Binding((ConstraintLayout) rootView, hongbaoLl, iv1, ivHongbao, leftLl, tvHongBaoBalance, tvWithdrawHongBao, tvWithdrawYuanBao, tvYuanBaoBalance, userIv, wxLl);
    }
    // If the first five lookups succeed and tvWithdrawHongBao fails, id holds
    // R.id.tvWithdrawHongBao. The message names it and the remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
