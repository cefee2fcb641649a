/*
 * Wraps the root of the view_shadow_divider layout, which has no child views that need references.
 * inflate adds the layout into a required parent and binds that parent, so getRoot returns the
 * container. bind only checks for null and stores the view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewShadowDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewShadowDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated directly into it and the parent itself
    // becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_shadow_divider, parent);
    // The root handed to bind is parent, not a view created from the layout.
    return bind(parent);
  }

  @NonNull
  public static ViewShadowDividerBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation here, since there are no child IDs to look up;
    // any non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShadowDividerBinding(rootView);
  }
}
