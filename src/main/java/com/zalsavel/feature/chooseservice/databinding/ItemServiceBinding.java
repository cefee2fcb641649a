/*
 * Binds the item_service layout to its ImageView icon and MaterialTextView name. inflate adds the
 * layout's views straight into the given parent and then binds the parent itself, so the returned
 * root is that parent. bind checks icon first, then name, and throws an error naming the first id
 * that is missing.
 */
package com.zalsavel.feature.chooseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.chooseservice.R;

import java.util.Objects;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView name;

  private ItemServiceBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a parent and no attach flag, LayoutInflater attaches the inflated views to parent. That
    // is why parent must not be null and why bind is called on parent rather than on a returned
    // view.
    inflater.inflate(R.layout.item_service, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the fragment binding, the root stays a plain View with no cast, so any view that
      // contains both ids can be bound.
      return new ItemServiceBinding(rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
