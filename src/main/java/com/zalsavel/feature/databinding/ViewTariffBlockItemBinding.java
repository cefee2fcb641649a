/*
 * Binds the indicator icon, the header text and the value text of the view_tariff_block_item
 * layout to fields. inflate puts the layout's views directly inside the caller's parent and binds
 * to that parent, so getRoot returns the parent. bind resolves icon_indicator, text_header and
 * text_value in that order, and the first one that is missing aborts the call with an exception
 * that names it.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewTariffBlockItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconIndicator;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textValue;

  private ViewTariffBlockItemBinding(@NonNull View rootView, @NonNull ImageView iconIndicator,
      @NonNull TextView textHeader, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.iconIndicator = iconIndicator;
    this.textHeader = textHeader;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tariff_block_item, parent);
    // bind(parent) works only because the inflate call above has already made the layout's views
    // descendants of parent.
    return bind(parent);
  }

  @NonNull
  public static ViewTariffBlockItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if icon_indicator and text_header are present but text_value is absent, id equals
    // R.id.text_value at the break and the exception names text_value.
    missingId: {
      id = R.id.icon_indicator;
      ImageView iconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iconIndicator == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ViewTariffBlockItemBinding(rootView, iconIndicator, textHeader, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
