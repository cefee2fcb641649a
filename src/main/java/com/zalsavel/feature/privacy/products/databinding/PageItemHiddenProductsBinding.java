/*
 * Binds page_item_hidden_products, a layout made of a single EpoxyRecyclerView, so listProducts
 * and the root are the same view. bind does no child lookup; it only checks for null and casts the
 * root.
 */
package com.zalsavel.feature.privacy.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.privacy.products.R;

public final class PageItemHiddenProductsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView listProducts;

  private PageItemHiddenProductsBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView listProducts) {
    this.rootView = rootView;
    this.listProducts = listProducts;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemHiddenProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemHiddenProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.page_item_hidden_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemHiddenProductsBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind has no child lookup that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EpoxyRecyclerView throws ClassCastException here.
    EpoxyRecyclerView listProducts = (EpoxyRecyclerView) rootView;

    return new PageItemHiddenProductsBinding((EpoxyRecyclerView) rootView, listProducts);
  }
}
