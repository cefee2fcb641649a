/*
 * Gives typed access to a country selection field: a label, the country name and an icon, held on
 * the parent they are inflated into. inflate attaches the layout to a required parent and binds
 * that parent. bind can also be used alone on a view that already holds these children.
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
 * View binding for view_country_selection.
 */
public final class ViewCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  private ViewCountrySelectionBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextView name, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.name = name;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException that names parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_country_selection, parent);
    // Binding the parent works because the inflated children now sit under it, and
    // findChildViewById searches beneath the given view.
    return bind(parent);
  }

  @NonNull
  public static ViewCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks label, name and icon in that order. A break leaves id on the first one missing, for
    // the error message.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewCountrySelectionBinding(rootView, label, name, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
