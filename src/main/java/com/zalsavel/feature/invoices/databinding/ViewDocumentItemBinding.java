/*
 * Binds five views of the view_document_item layout: two images, a plain TextView and two Material
 * text views. inflate attaches the layout to a required parent and then binds that parent, so the
 * root is the parent. bind can also be called on any view that already holds these children. bind
 * checks each id in the alphabetical order of the fields and stops at the first one not found,
 * reporting its resource name.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

import java.util.Objects;

/**
 * A view binding class for the layout/view_document_item.xml file.
 */
public final class ViewDocumentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imageDocumentCategory;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * textIcon is typed as a plain TextView, unlike the Material text views beside it, so only
   * TextView members are available without a cast.
   */
  @NonNull
  public final TextView textIcon;

  @NonNull
  public final MaterialTextView textName;

  private ViewDocumentItemBinding(@NonNull View rootView, @NonNull ImageView imageArrowRight,
      @NonNull ImageView imageDocumentCategory, @NonNull MaterialTextView textDescription,
      @NonNull TextView textIcon, @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.imageArrowRight = imageArrowRight;
    this.imageDocumentCategory = imageDocumentCategory;
    this.textDescription = textDescription;
    this.textIcon = textIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewDocumentItemBinding} in the {@code parent}.
   */
  public static @NonNull ViewDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching happens inside inflate, and the parent then serves as the root for bind, so the
    // binding's root is the parent's whole subtree, not just these five views.
    inflater.inflate(R.layout.view_document_item, parent);
    return bind(parent);
  }

  /**
   * Binds the views in {@code rootView} to the according variables in {@link ViewDocumentItemBinding}.
   */
  public static @NonNull ViewDocumentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_arrow_right;
      ImageView imageArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.image_document_category;
      ImageView imageDocumentCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageDocumentCategory == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Construction is reached only when all five lookups returned non-null, which is what lets
      // every public field carry @NonNull.
      return new ViewDocumentItemBinding(rootView, imageArrowRight, imageDocumentCategory,
          textDescription, textIcon, textName);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // missing view. For example, it names text_icon when only that view is absent, in the
    // package:type/name form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
