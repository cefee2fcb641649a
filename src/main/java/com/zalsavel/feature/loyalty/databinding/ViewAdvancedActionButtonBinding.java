/*
 * Binds the single MaterialButton of the advanced action button layout. inflate attaches the
 * layout's views to the caller's parent and then binds against that parent, which becomes the
 * root. bind performs one lookup and throws a NullPointerException naming the id if the button is
 * absent.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

public final class ViewAdvancedActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private ViewAdvancedActionButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent the layout was attached to.
    return rootView;
  }

  @NonNull
  public static ViewAdvancedActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the binding root, so null is refused with the label
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent attaches the views, so the return value is not needed; bind then
    // searches parent for the button.
    inflater.inflate(R.layout.view_advanced_action_button, parent);
    return ViewAdvancedActionButtonBinding.bind(parent);
  }

  @NonNull
  public static ViewAdvancedActionButtonBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      // Turns the button's id into its resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewAdvancedActionButtonBinding(rootView, button);
  }
}
