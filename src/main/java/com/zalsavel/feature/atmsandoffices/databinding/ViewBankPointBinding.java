/*
 * Binds the bank point layout's views. inflate attaches the layout to a caller-supplied parent and
 * then calls bind on that same parent. bind looks up seven required children by ID in a fixed
 * order and returns a binding that holds them, or throws naming the first ID it could not find.
 * Only bind creates instances, so a binding never holds a missing view.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

/**
 * Represents an implementation of {@link ViewBinding} with a root layout
 * <code>R.layout.view_bank_point</code>.
 */
public final class ViewBankPointBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the parent itself, not a newly created layout
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWorkingHours;

  /**
   * Private so that every instance comes from bind, after each view has been checked for null.
   */
  private ViewBankPointBinding(@NonNull View rootView,
      @NonNull LinearLayout containerTitle, @NonNull ImageView imageIcon,
      @NonNull TextView textAddress, @NonNull TextView textDescription,
      @NonNull TextView textDistance, @NonNull TextView textTitle,
      @NonNull TextView textWorkingHours) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imageIcon = imageIcon;
    this.textAddress = textAddress;
    this.textDescription = textDescription;
    this.textDistance = textDistance;
    this.textTitle = textTitle;
    this.textWorkingHours = textWorkingHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The binding is rooted at parent and the layout is attached to it, so there is no detached
    // case to fall back on.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the inflater adds the inflated content to it, which is why bind
    // can find the new children inside parent.
    inflater.inflate(R.layout.view_bank_point, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankPointBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.container_title;
      // The generic result takes its type from the variable, so a view with this ID but of another
      // type fails with ClassCastException rather than null.
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_working_hours;
      TextView textWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingHours == null) {
        break missingId;
      }

      return new ViewBankPointBinding(rootView, containerTitle, imageIcon, textAddress,
          textDescription, textDistance, textTitle, textWorkingHours);
    }
    // Example: if container_title and image_icon are found but text_address is not, id holds
    // R.id.text_address here, and the message ends with its package:id/text_address resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
