/*
 * Binds the product filter header item, which has a RotatableArrow and a title text. inflate adds
 * the layout's views into the caller's parent and binds that parent as the root. bind requires
 * both views and checks arrow first.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ItemHistoryProductFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemHistoryProductFilterHeaderBinding(@NonNull View rootView,
      @NonNull RotatableArrow arrow, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProductFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since inflation needs a container
    // and bind searches that same container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_product_filter_header, parent);
    // bind searches everything under parent, so another arrow or text_title already under parent
    // may be matched instead.
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryProductFilterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHistoryProductFilterHeaderBinding(rootView, arrow, textTitle);
    }
    // arrow is looked up first, so if both views are absent, the message names arrow, not
    // text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
