/*
 * Binds the single button of the premium button layout. inflate attaches the layout to a required
 * parent and then binds that parent, and bind returns only when the button is found.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewPremiumButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private ViewPremiumButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null, since it becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The layout's views are attached to parent here, and bind then searches parent.
    inflater.inflate(R.layout.view_premium_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumButtonBinding bind(@NonNull View rootView) {
    // With just one required view, the miss is checked and reported right after the lookup, so no
    // labeled block is needed.
    int id = R.id.button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewPremiumButtonBinding(rootView, button);
  }
}
