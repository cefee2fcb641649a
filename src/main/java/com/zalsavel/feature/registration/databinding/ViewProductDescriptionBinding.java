/*
 * Binds the product description layout's title and description texts to typed fields. inflate
 * places the layout's views into the caller's parent and binds that parent, so getRoot returns the
 * parent rather than a new view.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewProductDescriptionBinding(@NonNull View rootView,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nowhere to attach the views and nothing for bind to search, so it
    // is rejected up front.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_description, parent);
    return ViewProductDescriptionBinding.bind(parent);
  }

  @NonNull
  public static ViewProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description first, then title. The first miss breaks out with id still set to
    // that view's id, and getResourceName turns it into a readable name for the exception.
    missingId: {
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewProductDescriptionBinding(rootView, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
