/*
 * Binds the item_investment_sub_product layout, a selection icon and a title, into a caller's
 * container. Unlike the other inflate methods here, inflate puts the layout's views straight into
 * the given parent and then binds that parent. The parent itself becomes the root, so getRoot
 * returns the container.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ItemInvestmentSubProductBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed in, not a type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final MaterialTextView itemTitle;

  private ItemInvestmentSubProductBinding(@NonNull View rootView,
      @NonNull ImageView iconSelected, @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentSubProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here, because the layout's views are placed into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so bind
    // can then find them under parent.
    inflater.inflate(R.layout.item_investment_sub_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemInvestmentSubProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up icon_selected and then item_title. A miss on the first skips the second, and the
    // exception names whichever id was current.
    missingId: {
      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.item_title;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a View.
      return new ItemInvestmentSubProductBinding(rootView, iconSelected, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
