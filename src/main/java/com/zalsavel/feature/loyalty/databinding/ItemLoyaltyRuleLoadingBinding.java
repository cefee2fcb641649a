/*
 * Binds the loading placeholder row, whose layout exposes no child views, only its FrameLayout
 * root. inflate creates the row, with or without a parent, attaches it only on request, and passes
 * it to bind, which just checks the root and casts it.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

public final class ItemLoyaltyRuleLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLoyaltyRuleLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRuleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached placeholder that the caller adds to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRuleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters here; attachment is the separate addView
    // step below.
    View root = inflater.inflate(R.layout.item_loyalty_rule_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRuleLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check on the root is the only validation that bind
    // performs.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new ItemLoyaltyRuleLoadingBinding((FrameLayout) rootView);
  }
}
