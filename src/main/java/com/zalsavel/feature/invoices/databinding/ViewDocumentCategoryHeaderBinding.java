/*
 * Binds the add-document and category-name text views of the view_document_category_header layout,
 * which inflate places directly into a caller-supplied parent. Because the inflated views are
 * added to that parent, the parent itself is passed to bind and becomes the root that getRoot
 * returns. bind then finds both children by id in a fixed order and throws an exception naming the
 * first one that is absent.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

import java.util.Objects;

/**
 * A view binding class for the layout/view_document_category_header.xml file.
 */
public final class ViewDocumentCategoryHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textDocumentCategoryAddDocument;

  @NonNull
  public final MaterialTextView textDocumentCategoryName;

  private ViewDocumentCategoryHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textDocumentCategoryAddDocument,
      @NonNull MaterialTextView textDocumentCategoryName) {
    this.rootView = rootView;
    this.textDocumentCategoryAddDocument = textDocumentCategoryAddDocument;
    this.textDocumentCategoryName = textDocumentCategoryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewDocumentCategoryHeaderBinding} in the {@code parent}.
   */
  public static @NonNull ViewDocumentCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so bind is given parent
    // rather than the value inflate returns.
    inflater.inflate(R.layout.view_document_category_header, parent);
    return bind(parent);
  }

  /**
   * Binds the views in {@code rootView} to the according variables in {@link ViewDocumentCategoryHeaderBinding}.
   */
  public static @NonNull ViewDocumentCategoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_document_category_add_document;
      MaterialTextView textDocumentCategoryAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentCategoryAddDocument == null) {
        break missingId;
      }

      id = R.id.text_document_category_name;
      MaterialTextView textDocumentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentCategoryName == null) {
        break missingId;
      }

      return new ViewDocumentCategoryHeaderBinding(rootView, textDocumentCategoryAddDocument,
          textDocumentCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
