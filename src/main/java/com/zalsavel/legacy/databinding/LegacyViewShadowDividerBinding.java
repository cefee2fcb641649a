/*
 * Binds the legacy_view_shadow_divider layout. Its only bound view is the FrameLayout root, so
 * bind does no child lookups and just wraps the root.
 */
package com.zalsavel.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.legacy.R;

import java.util.Objects;

public final class LegacyViewShadowDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LegacyViewShadowDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyViewShadowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyViewShadowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params, then added by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_view_shadow_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyViewShadowDividerBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView" before the cast; a root that
    // is not a FrameLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LegacyViewShadowDividerBinding((FrameLayout) rootView);
  }
}
