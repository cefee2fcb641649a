/*
 * Binds the view_autopayments_stub layout, inflated straight into a caller-supplied parent, and
 * exposes only that parent as root. bind checks nothing but null, so it succeeds for any non-null
 * view.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.autopayments.R;

import java.util.Objects;

public final class ViewAutopaymentsStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewAutopaymentsStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added directly into parent, so parent cannot be null; the views are then bound
    // through parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_autopayments_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutopaymentsStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups and no cast happen, so any non-null view becomes the root.
    return new ViewAutopaymentsStubBinding(rootView);
  }
}
