/*
 * Maps the qz2_fragment_sign layout onto typed fields: eight child views, one included section
 * kept as a nested VmActionLoadingBinding, and the ConstraintLayout root. inflate creates the tree
 * and delegates to bind. bind checks ivCalendar, loading, rvSign, switchCalendar and then the five
 * text views in that order, throwing on the first one absent. Only a fully resolved tree reaches
 * the private constructor, so every field is non-null.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class Qz2FragmentSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * A nested binding over the included loading section, rather than the raw included view.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * A layout element under this id that is not an android.widget.Switch makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Switch switchCalendar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDone;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUnit;

  private Qz2FragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull VmActionLoadingBinding loading, @NonNull RecyclerView rvSign,
      @NonNull Switch switchCalendar, @NonNull TextView tvSign, @NonNull TextView tvSignDone,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalValue, @NonNull TextView tvUnit) {
    // Plain assignments; bind has already null-checked every argument.
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.loading = loading;
    this.rvSign = rvSign;
    this.switchCalendar = switchCalendar;
    this.tvSign = tvSign;
    this.tvSignDone = tvSignDone;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView below does the
    // attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.qz2_fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View so that only its presence is checked before it is wrapped below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the included section happens mid-sequence, so any exception it throws comes before
      // the checks on rvSign and the later views.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.switchCalendar;
      Switch switchCalendar = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendar == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignDone;
      TextView tvSignDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDone == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeed. The ConstraintLayout
      // cast is the last step that can fail.
      return new Qz2FragmentSignBinding((ConstraintLayout) rootView, ivCalendar, binding_loading,
          rvSign, switchCalendar, tvSign, tvSignDone, tvTotalLabel, tvTotalValue, tvUnit);
    }
    // For example, a layout lacking tvUnit produces a message ending in id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
