/*
 * Binds the product attached-card views, which are inflated straight into a parent the caller
 * supplies rather than kept under a root of their own. inflate attaches the layout to that parent
 * and then binds the parent itself, so getRoot returns the parent. bind looks up the button, two
 * images and two text views beneath it. It throws a NullPointerException naming the first ID not
 * found, checked in the order button_bp_action, image_icon, image_icon_background, name,
 * number_part.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.attached.card.R;

import java.util.Objects;

public final class ViewProductAttachedCardBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, with no cast, so any container type works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonBpAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconBackground;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView numberPart;

  private ViewProductAttachedCardBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonBpAction, @NonNull ImageView imageIcon,
      @NonNull ImageView imageIconBackground, @NonNull MaterialTextView name,
      @NonNull MaterialTextView numberPart) {
    this.rootView = rootView;
    this.buttonBpAction = buttonBpAction;
    this.imageIcon = imageIcon;
    this.imageIconBackground = imageIconBackground;
    this.name = name;
    this.numberPart = numberPart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAttachedCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the parent because the parent is non-null. This class
    // offers no detached inflate.
    inflater.inflate(R.layout.view_product_attached_card, parent);
    // Binding the parent, not the inflated result, means the lookups search everything under that
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewProductAttachedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_bp_action;
      MaterialButton buttonBpAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonBpAction == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_background;
      ImageView imageIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBackground == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_part;
      MaterialTextView numberPart = ViewBindings.findChildViewById(rootView, id);
      if (numberPart == null) {
        break missingId;
      }

      return new ViewProductAttachedCardBinding(rootView, buttonBpAction, imageIcon,
          imageIconBackground, name, numberPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
