/*
 * Binds the title MaterialTextView of the common filter header item. The layout is inflated
 * directly into the caller's parent, and that parent becomes the binding's root.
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

import java.util.Objects;

public final class ItemHistoryCommonFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemHistoryCommonFilterHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCommonFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because inflation adds the views to it and bind then searches it
    // for text_title.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_common_filter_header, parent);
    // Binding the parent rather than a new view means getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryCommonFilterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHistoryCommonFilterHeaderBinding(rootView, textTitle);
    }
    // text_title is the only required view, so when bind throws, the message always carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
