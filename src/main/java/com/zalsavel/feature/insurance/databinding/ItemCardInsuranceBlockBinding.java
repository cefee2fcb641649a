/*
 * Gives typed access to the button, icon, description and title of an insurance block card. Its
 * inflate adds the layout's views straight into the given parent and binds against that parent, so
 * the parent itself becomes the root returned by getRoot.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.insurance.R;

import java.util.Objects;

public final class ItemCardInsuranceBlockBinding implements ViewBinding {
  /**
   * The view under which the children were found; after inflate this is the parent passed in, not
   * a view created for this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ItemCardInsuranceBlockBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView imageIcon,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInsuranceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the views are inflated directly into it; a null parent fails here
    // with the message parent instead of later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so calling this twice on one parent
    // adds the views twice.
    inflater.inflate(R.layout.item_card_insurance_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCardInsuranceBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each missing id breaks out before the constructor runs, so a partial binding is never built.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any type is accepted.
      return new ItemCardInsuranceBlockBinding(rootView, buttonAction, imageIcon, textDescription,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
