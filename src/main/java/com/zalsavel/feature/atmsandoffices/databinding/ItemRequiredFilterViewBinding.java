/*
 * Binds a required-filter item made of a divider, an icon, a text label and a toggle. The layout's
 * views are inflated into a caller-supplied parent, which becomes the root. Bind checks the four
 * children in that order and builds the binding only when each one is found.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

public final class ItemRequiredFilterViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into; bind
   * performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textLabel;

  @NonNull
  public final ToggleButton toggle;

  private ItemRequiredFilterViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textLabel,
      @NonNull ToggleButton toggle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequiredFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since the layout cannot be attached to, or searched
    // in, a null container.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; bind then looks them up inside parent rather than
    // inside a new root view.
    inflater.inflate(R.layout.item_required_filter_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRequiredFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is bound as a plain View, so no widget type is assumed for it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_label;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ItemRequiredFilterViewBinding(rootView, divider, imageIcon, textLabel, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
