/*
 * Gives typed access to the four children of the empty product layout: an open button, an icon and
 * two text views. bind checks all four in a fixed order and builds the binding only when each is
 * found. inflate adds the layout into a parent and binds against that parent.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewProductEmptyBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot returns a view that may also hold
   * unrelated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonOpenProduct;

  @NonNull
  public final ImageView iconProduct;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewProductEmptyBinding(@NonNull View rootView, @NonNull Button buttonOpenProduct,
      @NonNull ImageView iconProduct, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonOpenProduct = buttonOpenProduct;
    this.iconProduct = iconProduct;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned inside each lookup call, so after a break it still holds the ID that came
    // back null; if button_open_product is absent, the error names that ID even when later ones
    // are also missing.
    missingId: {
      Button buttonOpenProduct = ViewBindings.findChildViewById(rootView, id = R.id.button_open_product);
      if (buttonOpenProduct == null) {
        break missingId;
      }

      ImageView iconProduct = ViewBindings.findChildViewById(rootView, id = R.id.icon_product);
      if (iconProduct == null) {
        break missingId;
      }

      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id = R.id.text_description);
      if (textDescription == null) {
        break missingId;
      }

      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id = R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewProductEmptyBinding(rootView, buttonOpenProduct, iconProduct, textDescription,
          textTitle);
    }
    // getResourceName turns the int ID into its package:type/name form for the message, and it
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is attached to parent and parent later becomes the
    // binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_empty, parent);
    return ViewProductEmptyBinding.bind(parent);
  }
}
