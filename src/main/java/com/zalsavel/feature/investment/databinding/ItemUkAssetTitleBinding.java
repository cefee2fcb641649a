/*
 * Binds the item_uk_asset_title layout, a rotatable arrow and a title text, directly into a
 * container supplied by the caller. inflate adds the layout's views to that parent and then binds
 * the parent itself. The container therefore becomes the root returned by getRoot.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ItemUkAssetTitleBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's container, not a view type fixed by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow rotatableArrow;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemUkAssetTitleBinding(@NonNull View rootView,
      @NonNull RotatableArrow rotatableArrow, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.rotatableArrow = rotatableArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUkAssetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views must be placed into it and it is bound as
    // the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated views to it, which
    // lets bind find them under parent.
    inflater.inflate(R.layout.item_uk_asset_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUkAssetTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches rotatable_arrow first, then text_title. A missing arrow breaks out at once with id
    // left at R.id.rotatable_arrow.
    missingId: {
      id = R.id.rotatable_arrow;
      RotatableArrow rotatableArrow = ViewBindings.findChildViewById(rootView, id);
      if (rotatableArrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is kept as a View, so no cast is made and any container type is accepted.
      return new ItemUkAssetTitleBinding(rootView, rotatableArrow, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
