/*
 * Binds the wallpaper overlay layout, which exposes no child views, so the binding keeps only its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which wraps it
 * without any id lookup.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrato.common_app.R;

import Strings.StringDecoder;

public final class WallpaperOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WallpaperOverlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached here rather than by the inflater, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wallpaperOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperOverlayBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast. A non-null root of another type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    return new WallpaperOverlayBinding((ConstraintLayout) rootView);
  }
}
