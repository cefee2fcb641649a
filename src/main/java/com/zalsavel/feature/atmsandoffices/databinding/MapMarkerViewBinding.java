/*
 * Wraps a marker layout whose root is a FrameLayout and which exposes no child views, so the
 * binding holds only its root.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.atmsandoffices.R;

public final class MapMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MapMarkerViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.map_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. The cast below
    // still throws if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapMarkerViewBinding((FrameLayout) rootView);
  }
}
