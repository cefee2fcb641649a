/*
 * Resolves icon_indicator and text_header from the view_tariff_block_sub_header_item layout into
 * public fields. inflate attaches the layout to the given parent and binds the parent itself, and
 * bind returns an instance only when both views exist, otherwise it throws.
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

public final class ViewTariffBlockSubHeaderItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconIndicator;

  @NonNull
  public final TextView textHeader;

  private ViewTariffBlockSubHeaderItemBinding(@NonNull View rootView,
      @NonNull ImageView iconIndicator, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.iconIndicator = iconIndicator;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffBlockSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent"; the layout cannot be attached without
    // one.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this attaches the views to it, so bind(parent) can find them.
    inflater.inflate(R.layout.view_tariff_block_sub_header_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTariffBlockSubHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both views are missing, only
    // icon_indicator is named.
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

      return new ViewTariffBlockSubHeaderItemBinding(rootView, iconIndicator, textHeader);
    }
    // id still holds the id of the view that failed, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
