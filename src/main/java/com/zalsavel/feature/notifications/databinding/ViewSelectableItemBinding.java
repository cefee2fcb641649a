/*
 * Binds the view_selectable_item layout to a MaterialRadioButton and two MaterialTextViews. The
 * only inflate overload adds the layout's views directly into the required parent, then binds that
 * parent as the root. Because of that, the three child lookups search under the caller's
 * ViewGroup, and getRoot returns that ViewGroup. bind can also be called on an existing view. It
 * checks button, text_description and text_title in that order and throws at the first one it
 * cannot find.
 */
package com.zalsavel.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.notifications.R;

public final class ViewSelectableItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialRadioButton button;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewSelectableItemBinding(@NonNull View rootView, @NonNull MaterialRadioButton button,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_selectable_item, parent);
    // The parent itself becomes the root, so the lookups in bind search under it.
    return bind(parent);
  }

  @NonNull
  public static ViewSelectableItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block sends any failed lookup to the throw below, with id still holding the
    // child that was not found.
    missingId: {
      id = R.id.button;
      MaterialRadioButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      // No cast is needed, because the root is kept as a plain View.
      return new ViewSelectableItemBinding(rootView, button, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
