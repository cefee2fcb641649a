/*
 * Binds view_archived_products_stub, a layout with no named child views, so the binding holds only
 * a root. inflate adds the layout's views straight into the required parent and then binds that
 * parent, so getRoot returns the parent rather than a newly inflated view.
 */
package com.zalsavel.feature.privacy.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.privacy.products.R;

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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the views to parent during inflation, which is why parent cannot be null.
    inflater.inflate(R.layout.view_archived_products_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewArchivedProductsStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewArchivedProductsStubBinding(rootView);
  }
}
