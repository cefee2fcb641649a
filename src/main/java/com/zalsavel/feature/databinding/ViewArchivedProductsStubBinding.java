/*
 * Wraps the view_archived_products_stub layout, which exposes no child views. inflate adds the
 * layout to the given parent, and the binding just keeps that parent as its root.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewArchivedProductsStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewArchivedProductsStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArchivedProductsStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_archived_products_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewArchivedProductsStubBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root would otherwise pass unnoticed. This check
    // enforces the annotation at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewArchivedProductsStubBinding(rootView);
  }
}
