/*
 * Binds item_document, whose views are inflated straight into a caller-supplied parent rather than
 * under a root of their own. inflate adds them to that parent and then binds the parent itself, so
 * getRoot returns the parent. bind finds an ImageView and two MaterialTextViews by ID and throws
 * at the first missing one.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final MaterialTextView textDocumentKind;

  @NonNull
  public final MaterialTextView textDocumentTitle;

  private ItemDocumentBinding(@NonNull View rootView, @NonNull ImageView imageArrowRight,
      @NonNull MaterialTextView textDocumentKind, @NonNull MaterialTextView textDocumentTitle) {
    this.rootView = rootView;
    this.imageArrowRight = imageArrowRight;
    this.textDocumentKind = textDocumentKind;
    this.textDocumentTitle = textDocumentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, unlike in the fragment bindings, because the inflated views are
    // attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its result is not used because
    // bind is given parent directly.
    inflater.inflate(R.layout.item_document, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Searched in the order image_arrow_right, text_document_kind, text_document_title; a missing
    // text_document_kind leaves id at that ID and skips text_document_title.
    missingId: {
      id = R.id.image_arrow_right;
      ImageView imageArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.text_document_kind;
      MaterialTextView textDocumentKind = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentKind == null) {
        break missingId;
      }

      id = R.id.text_document_title;
      MaterialTextView textDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ItemDocumentBinding(rootView, imageArrowRight, textDocumentKind, textDocumentTitle);
    }
    // Reached only by a break; the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
