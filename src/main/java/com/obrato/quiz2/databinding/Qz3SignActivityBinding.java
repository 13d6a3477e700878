/*
 * Gives typed, final references to the views of one ConstraintLayout-rooted layout, so calling
 * code reads them from fields instead of searching the tree itself. inflate builds the layout from
 * a LayoutInflater and always hands the new root to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind looks up thirty-three child ids in a fixed order and calls the private
 * constructor only when every one is found, wrapping the included loading view in its own
 * VmActionLoadingBinding on the way. A single absent id makes bind throw a NullPointerException
 * naming that resource, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

/**
 * ViewBinding only asks for getRoot; every other field is public and final, set once by the
 * constructor, so callers can read the views directly but cannot replace them.
 */
public final class Qz3SignActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout firstLl1;

  @NonNull
  public final Qz2HongBaoAnimaView hbAnimaView;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView hongbaoIv;

  @NonNull
  public final TextView isSignDayTv;

  /**
   * leftIv1 to leftIv4 form one of five four-view sets, alongside right, moneyTv, signTv and
   * stateIv; each member is found through its own id in bind, and nothing here ties the sets
   * together by index, so any pairing by number is up to callers.
   */
  @NonNull
  public final ImageView leftIv1;

  @NonNull
  public final ImageView leftIv2;

  @NonNull
  public final ImageView leftIv3;

  @NonNull
  public final ImageView leftIv4;

  /**
   * Unlike the other fields this holds a binding rather than a View: bind finds the included view
   * by id and passes it to VmActionLoadingBinding.bind, and that result is what gets stored here.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout moneyLl4;

  @NonNull
  public final TextView moneyTv1;

  @NonNull
  public final TextView moneyTv2;

  @NonNull
  public final TextView moneyTv3;

  @NonNull
  public final TextView moneyTv4;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView right3;

  @NonNull
  public final ImageView right4;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final LinearLayout signBtn;

  @NonNull
  public final TextView signMoneyTv;

  @NonNull
  public final TextView signTv1;

  @NonNull
  public final TextView signTv2;

  @NonNull
  public final TextView signTv3;

  @NonNull
  public final TextView signTv4;

  @NonNull
  public final ImageView stateIv1;

  @NonNull
  public final ImageView stateIv2;

  @NonNull
  public final ImageView stateIv3;

  @NonNull
  public final ImageView stateIv4;

  @NonNull
  public final ImageView tagView;

  @NonNull
  public final ImageView titleTV;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded. Many parameters share a type, such as the sixteen ImageViews and ten
   * TextViews, so the compiler will not catch arguments passed out of order; the call in bind must
   * list them exactly as declared here.
   */
  private Qz3SignActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout firstLl1, @NonNull Qz2HongBaoAnimaView hbAnimaView,
      @NonNull StatusBarHolder holder, @NonNull ImageView hongbaoIv, @NonNull TextView isSignDayTv,
      @NonNull ImageView leftIv1, @NonNull ImageView leftIv2, @NonNull ImageView leftIv3,
      @NonNull ImageView leftIv4, @NonNull VmActionLoadingBinding loading,
      @NonNull LinearLayout moneyLl4, @NonNull TextView moneyTv1, @NonNull TextView moneyTv2,
      @NonNull TextView moneyTv3, @NonNull TextView moneyTv4, @NonNull ImageView right1,
      @NonNull ImageView right2, @NonNull ImageView right3, @NonNull ImageView right4,
      @NonNull RecyclerView rvApp, @NonNull LinearLayout signBtn, @NonNull TextView signMoneyTv,
      @NonNull TextView signTv1, @NonNull TextView signTv2, @NonNull TextView signTv3,
      @NonNull TextView signTv4, @NonNull ImageView stateIv1, @NonNull ImageView stateIv2,
      @NonNull ImageView stateIv3, @NonNull ImageView stateIv4, @NonNull ImageView tagView,
      @NonNull ImageView titleTV) {
    this.rootView = rootView;
    this.back = back;
    this.firstLl1 = firstLl1;
    this.hbAnimaView = hbAnimaView;
    this.holder = holder;
    this.hongbaoIv = hongbaoIv;
    this.isSignDayTv = isSignDayTv;
    this.leftIv1 = leftIv1;
    this.leftIv2 = leftIv2;
    this.leftIv3 = leftIv3;
    this.leftIv4 = leftIv4;
    this.loading = loading;
    this.moneyLl4 = moneyLl4;
    this.moneyTv1 = moneyTv1;
    this.moneyTv2 = moneyTv2;
    this.moneyTv3 = moneyTv3;
    this.moneyTv4 = moneyTv4;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.rvApp = rvApp;
    this.signBtn = signBtn;
    this.signMoneyTv = signMoneyTv;
    this.signTv1 = signTv1;
    this.signTv2 = signTv2;
    this.signTv3 = signTv3;
    this.signTv4 = signTv4;
    this.stateIv1 = stateIv1;
    this.stateIv2 = stateIv2;
    this.stateIv3 = stateIv3;
    this.stateIv4 = stateIv4;
    this.tagView = tagView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams of the parent's type from the
    // root's layout_ attributes, while attachToRoot stays false; the attach is done by hand below,
    // so that inflate always returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.l丨丨丨LilI丨, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it calls parent directly, so a caller asking
      // to attach must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3SignActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.Ll;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.I1L;
      LinearLayout firstLl1 = ViewBindings.findChildViewById(rootView, id);
      if (firstLl1 == null) {
        break missingId;
      }

      id = R.id.ii;
      Qz2HongBaoAnimaView hbAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (hbAnimaView == null) {
        break missingId;
      }

      id = R.id.l丨丨丨LilI丨;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.丨LiLii丨丨;
      ImageView hongbaoIv = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoIv == null) {
        break missingId;
      }

      id = R.id.丨ilI丨I1;
      TextView isSignDayTv = ViewBindings.findChildViewById(rootView, id);
      if (isSignDayTv == null) {
        break missingId;
      }

      id = R.id.lLiL11Ii1;
      ImageView leftIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv1 == null) {
        break missingId;
      }

      id = R.id.丨1丨;
      ImageView leftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv2 == null) {
        break missingId;
      }

      id = R.id.I1I;
      ImageView leftIv3 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv3 == null) {
        break missingId;
      }

      id = R.id.L丨i丨;
      ImageView leftIv4 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv4 == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      // Found as a plain View because only the binding built from it is kept in a field, not the
      // view itself.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // If a later lookup fails, this wrapper is discarded along with every view already found,
      // because the method throws instead of returning.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨I1L丨;
      LinearLayout moneyLl4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyLl4 == null) {
        break missingId;
      }

      id = R.id.i丨1I;
      TextView moneyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv1 == null) {
        break missingId;
      }

      id = R.id.iLii;
      TextView moneyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv2 == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨;
      TextView moneyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv3 == null) {
        break missingId;
      }

      id = R.id.iLi1LI;
      TextView moneyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv4 == null) {
        break missingId;
      }

      id = R.id.llL;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.L丨丨lL;
      ImageView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.ii1;
      ImageView right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.i丨lIllIi;
      ImageView right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.丨LIl1L;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.丨Ii;
      LinearLayout signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.丨iiL丨lLll;
      TextView signMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (signMoneyTv == null) {
        break missingId;
      }

      id = R.id.lI丨i1Ll丨;
      TextView signTv1 = ViewBindings.findChildViewById(rootView, id);
      if (signTv1 == null) {
        break missingId;
      }

      id = R.id.丨丨丨l11i1I;
      TextView signTv2 = ViewBindings.findChildViewById(rootView, id);
      if (signTv2 == null) {
        break missingId;
      }

      id = R.id.iiIiLllL;
      TextView signTv3 = ViewBindings.findChildViewById(rootView, id);
      if (signTv3 == null) {
        break missingId;
      }

      id = R.id.l丨丨Li;
      TextView signTv4 = ViewBindings.findChildViewById(rootView, id);
      if (signTv4 == null) {
        break missingId;
      }

      id = R.id.丨I1L;
      ImageView stateIv1 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv1 == null) {
        break missingId;
      }

      id = R.id.I1丨iI丨i1;
      ImageView stateIv2 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv2 == null) {
        break missingId;
      }

      id = R.id.丨1I丨LiL;
      ImageView stateIv3 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv3 == null) {
        break missingId;
      }

      id = R.id.lliLli;
      ImageView stateIv4 = ViewBindings.findChildViewById(rootView, id);
      if (stateIv4 == null) {
        break missingId;
      }

      id = R.id.丨IL;
      ImageView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.il丨LII;
      ImageView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the arguments follow the
      // constructor's declared order, with binding_loading in the slot for the loading field.
      return new Qz3SignActivityBinding((ConstraintLayout) rootView, back, firstLl1, hbAnimaView,
          holder, hongbaoIv, isSignDayTv, leftIv1, leftIv2, leftIv3, leftIv4, binding_loading,
          moneyLl4, moneyTv1, moneyTv2, moneyTv3, moneyTv4, right1, right2, right3, right4, rvApp,
          signBtn, signMoneyTv, signTv1, signTv2, signTv3, signTv4, stateIv1, stateIv2, stateIv3,
          stateIv4, tagView, titleTV);
    }
    // id still holds the value set by the step that broke out, so the message names the first
    // missing view in lookup order. For example, if back is found but firstLl1 is not, id is
    // R.id.I1L and getResourceName turns it into its full package:type/entry name. When several
    // views are missing, only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
