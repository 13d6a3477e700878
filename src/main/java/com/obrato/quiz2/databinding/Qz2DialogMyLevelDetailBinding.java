/*
 * Binds the views of one dialog layout to typed final fields so callers reach them without doing
 * their own lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on a root inflated elsewhere. bind finds all
 * twenty-three child views by id in a fixed order. It throws a NullPointerException naming the
 * first absent id, so an instance only exists when every field is non-null. The private
 * constructor sets the fields once, and getRoot exposes the root ConstraintLayout.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

public final class Qz2DialogMyLevelDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private so callers reach it only through getRoot, and it is
   * typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView deco;

  @NonNull
  public final ImageView fankuiIV;

  @NonNull
  public final ImageView gengxinIv;

  @NonNull
  public final ConstraintLayout groupInfo;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLL;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ImageView tuichuIV;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared and looked up as an ImageView, so the view under this id in the layout must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ConstraintLayout userLl;

  @NonNull
  public final ImageView yinsiIV;

  @NonNull
  public final ImageView yonghuIV;

  @NonNull
  public final ImageView zhuxiaoIV;

  private Qz2DialogMyLevelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView copyTv, @NonNull ImageView deco,
      @NonNull ImageView fankuiIV, @NonNull ImageView gengxinIv,
      @NonNull ConstraintLayout groupInfo, @NonNull TextView idTv, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView nikeTv,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressBarLL,
      @NonNull TextView totalTv, @NonNull ImageView tuichuIV, @NonNull TextView tvLevel,
      @NonNull TextView tvNextLevel, @NonNull TextView tvProgress, @NonNull ImageView tvTitle,
      @NonNull ConstraintLayout userLl, @NonNull ImageView yinsiIV, @NonNull ImageView yonghuIV,
      @NonNull ImageView zhuxiaoIV) {
    this.rootView = rootView;
    this.content = content;
    this.copyTv = copyTv;
    this.deco = deco;
    this.fankuiIV = fankuiIV;
    this.gengxinIv = gengxinIv;
    this.groupInfo = groupInfo;
    this.idTv = idTv;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.nikeTv = nikeTv;
    this.progressBar = progressBar;
    this.progressBarLL = progressBarLL;
    this.totalTv = totalTv;
    this.tuichuIV = tuichuIV;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.userLl = userLl;
    this.yinsiIV = yinsiIV;
    this.yonghuIV = yonghuIV;
    this.zhuxiaoIV = zhuxiaoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached and without layout params taken from any container.
   */
  @NonNull
  public static Qz2DialogMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.l丨Ii丨, parent, false);
    // Attaching is done by hand after inflating. Passing true with a null parent makes addView
    // throw NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout, not only one from inflate. The lookups run
   * in field order from content to zhuxiaoIV.
   */
  @NonNull
  public static Qz2DialogMyLevelDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding exactly the id that came
    // back null; a missing copyTv, for example, leaves id at copyTv's constant.
    missingId: {
      id = R.id.iLI1IIl;
      // The generic result is cast to the variable's type, so a view of the wrong class under this
      // id throws ClassCastException instead of breaking out.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lIiL;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.I1ll1i;
      ImageView deco = ViewBindings.findChildViewById(rootView, id);
      if (deco == null) {
        break missingId;
      }

      id = R.id.ll丨lLl1l;
      ImageView fankuiIV = ViewBindings.findChildViewById(rootView, id);
      if (fankuiIV == null) {
        break missingId;
      }

      id = R.id.lL丨I丨lLI;
      ImageView gengxinIv = ViewBindings.findChildViewById(rootView, id);
      if (gengxinIv == null) {
        break missingId;
      }

      id = R.id.L丨I丨LL;
      ConstraintLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.ll丨;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.iI;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lilL11Ll1;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.丨1iIlLll丨;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.LI;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.LI丨;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ILL;
      ConstraintLayout progressBarLL = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLL == null) {
        break missingId;
      }

      id = R.id.I1il;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.丨iI丨l丨1ll;
      ImageView tuichuIV = ViewBindings.findChildViewById(rootView, id);
      if (tuichuIV == null) {
        break missingId;
      }

      id = R.id.l丨ili;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.i丨丨丨iiL;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.L丨l1IILI;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lLlili;
      ConstraintLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.II11丨llii;
      ImageView yinsiIV = ViewBindings.findChildViewById(rootView, id);
      if (yinsiIV == null) {
        break missingId;
      }

      id = R.id.Ii1L丨;
      ImageView yonghuIV = ViewBindings.findChildViewById(rootView, id);
      if (yonghuIV == null) {
        break missingId;
      }

      id = R.id.iLLl丨111;
      ImageView zhuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoIV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast also requires rootView itself to be a
      // ConstraintLayout.
      return new Qz2DialogMyLevelDetailBinding((ConstraintLayout) rootView, content, copyTv, deco,
          fankuiIV, gengxinIv, groupInfo, idTv, ivAvatar, ivBg, ivClose, nikeTv, progressBar,
          progressBarLL, totalTv, tuichuIV, tvLevel, tvNextLevel, tvProgress, tvTitle, userLl,
          yinsiIV, yonghuIV, zhuxiaoIV);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
