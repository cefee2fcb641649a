/*
 * Binds a layout with one MaterialButton that is inflated straight into a parent supplied by the
 * caller. inflate attaches it, and bind finds the button inside the parent and keeps the parent as
 * root.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewFilterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private ViewFilterButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent early, because bind needs the parent both as the place to search and
    // as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_filter_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the break carries this ID to the exception below.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is kept as given, with no cast, so any view that contains the button can be
      // bound.
      return new ViewFilterButtonBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
