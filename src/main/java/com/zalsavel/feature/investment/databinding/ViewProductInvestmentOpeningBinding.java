/*
 * Binds the icon, description and title views of the investment opening layout. bind searches the
 * given root in that order and either returns all three or throws naming the first id it could not
 * find. inflate adds the layout's children directly into a required parent and binds that parent,
 * so getRoot returns the caller's own view.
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

public final class ViewProductInvestmentOpeningBinding implements ViewBinding {
  /**
   * Equals the inflate parent when built through inflate; otherwise whatever view was given to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ViewProductInvestmentOpeningBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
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
  public static ViewProductInvestmentOpeningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a failed lookup control jumps past this block with id naming that view; if image_icon and
    // text_title are both missing, only image_icon is reported.
    missingId: {
      id = R.id.image_icon;
      // The generic lookup casts to ImageView, so a mismatched view type throws ClassCastException
      // here.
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

      return new ViewProductInvestmentOpeningBinding(rootView, imageIcon,
          textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductInvestmentOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate attaches the children to parent, so parent is what bind
    // searches.
    inflater.inflate(R.layout.view_product_investment_opening, parent);
    return ViewProductInvestmentOpeningBinding.bind(parent);
  }
}
