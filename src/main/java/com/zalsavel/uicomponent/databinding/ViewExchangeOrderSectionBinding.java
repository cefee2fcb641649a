/*
 * Gives typed access to an exchange order section: a leading icon, an arrow icon, and header and
 * description MaterialTextViews. inflate attaches the layout's views straight into the required
 * parent and binds that parent itself as root, so no cast is needed and getRoot returns the
 * caller's ViewGroup. bind resolves the four children by id in a fixed order and returns a binding
 * only if all of them are present.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewExchangeOrderSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  private ViewExchangeOrderSectionBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView iconArrow, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are inflated into it and it is then bound as the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_exchange_order_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExchangeOrderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, icon_arrow, text_description, text_header. The first null breaks out with
    // id holding that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new ViewExchangeOrderSectionBinding(rootView, icon, iconArrow, textDescription,
          textHeader);
    }
    // Turns the failing id into its resource name for the NullPointerException message, so a
    // missing text_header is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
