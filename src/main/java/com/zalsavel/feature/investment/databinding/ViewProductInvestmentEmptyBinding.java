/*
 * Binds the four child views of the empty-state investment layout: an icon, an action text, a
 * description and a title. Binding is all or nothing: bind either finds all four under the given
 * root and returns them, or throws naming the first missing id in the order icon, action,
 * description, title. inflate merges the layout into the caller's parent, so the binding's root is
 * that parent.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewProductInvestmentEmptyBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, since the layout's children are added to it
   * directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ViewProductInvestmentEmptyBinding(@NonNull View rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textAction, @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textAction = textAction;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInvestmentEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id set to the lookup that failed, which the message below then resolves to a
    // name.
    missingId: {
      id = R.id.image_icon;
      // A view with this id but not an ImageView fails here with a ClassCastException instead of
      // giving null.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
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

      // Reached only when all four lookups returned a view, so no field is ever null.
      return new ViewProductInvestmentEmptyBinding(rootView, imageIcon, textAction,
          textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductInvestmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate with a null parent would return the layout
    // without attaching it, and bind(parent) would then have nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_investment_empty, parent);
    return ViewProductInvestmentEmptyBinding.bind(parent);
  }
}
