/*
 * Binds the product filter switch item, which has a SwitchMaterial and a product name text.
 * inflate adds the layout's views into the caller's parent and binds that parent, so the parent is
 * the root that getRoot returns. bind requires both views, checking switcher before
 * text_product_name, and throws on the first one missing.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistoryProductFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final MaterialTextView textProductName;

  private ItemHistoryProductFilterSwitchBinding(@NonNull View rootView,
      @NonNull SwitchMaterial switcher, @NonNull MaterialTextView textProductName) {
    this.rootView = rootView;
    this.switcher = switcher;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProductFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null, because it is both where the views are added and the root
    // passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_product_filter_switch, parent);
    // Because the whole parent is searched, views with these IDs that parent already holds may be
    // matched before the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryProductFilterSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding's two public fields are non-null.
      return new ItemHistoryProductFilterSwitchBinding(rootView, switcher, textProductName);
    }
    // id holds the failed ID. If switcher is present but text_product_name is absent, the message
    // names text_product_name; if both are absent, it names switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
