/*
 * Gives typed access to a country row: an icon, the name and a selection indicator. Unlike the
 * screen bindings, its root is the parent it is inflated into. So inflate needs a parent, and bind
 * receives that parent.
 */
package com.zalsavel.feature.transferworldwide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.transferworldwide.R;
import java.util.Objects;

/**
 * View binding for item_country.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIndicator;

  private ItemCountryBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message that names it, because the layout is inflated
    // straight into parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. The binding is then built on
    // parent itself, not on a returned child.
    inflater.inflate(R.layout.item_country, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // There is no cast here. rootView is kept as a plain View, so any container type can serve
      // as the root.
      return new ItemCountryBinding(rootView, icon, name, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
