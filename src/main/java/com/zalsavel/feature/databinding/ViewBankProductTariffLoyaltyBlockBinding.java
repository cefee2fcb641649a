/*
 * Binds the ten views of the view_bank_product_tariff_loyalty_block layout: three plain dividers,
 * two RecyclerViews and five text views. inflate attaches the layout's views to the given parent
 * and binds that parent, so getRoot returns the caller's container rather than a newly created
 * view. bind fetches each child by id in a fixed order. It either returns a fully populated
 * binding or throws naming the first missing id, so a partial binding never escapes. Nothing here
 * sets adapters on the two lists or fills the texts.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewBankProductTariffLoyaltyBlockBinding implements ViewBinding {
  /**
   * The view given to bind; when created through inflate, this is the parent the layout was added
   * to.
   */
  @NonNull
  private final View rootView;

  /**
   * The three divider fields are typed as plain View, so only generic View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerLoyaltyLowerTitle;

  @NonNull
  public final View dividerLoyaltyUpperTitle;

  @NonNull
  public final RecyclerView listLoyaltyDescription;

  @NonNull
  public final RecyclerView listLoyaltyFreeConditions;

  @NonNull
  public final MaterialTextView textLoyaltyAboutTariffTitle;

  @NonNull
  public final MaterialTextView textLoyaltyFreeClaimsTitle;

  @NonNull
  public final MaterialTextView textLoyaltyTariffCost;

  @NonNull
  public final MaterialTextView textLoyaltyTariffLink;

  @NonNull
  public final MaterialTextView textLoyaltyTariffName;

  /**
   * Private: only bind constructs instances, and only after all ten lookups have succeeded.
   */
  private ViewBankProductTariffLoyaltyBlockBinding(@NonNull View rootView,
      @NonNull View bottomDivider, @NonNull View dividerLoyaltyLowerTitle,
      @NonNull View dividerLoyaltyUpperTitle, @NonNull RecyclerView listLoyaltyDescription,
      @NonNull RecyclerView listLoyaltyFreeConditions,
      @NonNull MaterialTextView textLoyaltyAboutTariffTitle,
      @NonNull MaterialTextView textLoyaltyFreeClaimsTitle,
      @NonNull MaterialTextView textLoyaltyTariffCost,
      @NonNull MaterialTextView textLoyaltyTariffLink,
      @NonNull MaterialTextView textLoyaltyTariffName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLoyaltyLowerTitle = dividerLoyaltyLowerTitle;
    this.dividerLoyaltyUpperTitle = dividerLoyaltyUpperTitle;
    this.listLoyaltyDescription = listLoyaltyDescription;
    this.listLoyaltyFreeConditions = listLoyaltyFreeConditions;
    this.textLoyaltyAboutTariffTitle = textLoyaltyAboutTariffTitle;
    this.textLoyaltyFreeClaimsTitle = textLoyaltyFreeClaimsTitle;
    this.textLoyaltyTariffCost = textLoyaltyTariffCost;
    this.textLoyaltyTariffLink = textLoyaltyTariffLink;
    this.textLoyaltyTariffName = textLoyaltyTariffName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductTariffLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views need an existing container to be added to. A null parent stops here with
    // the message "parent" instead of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bank_product_tariff_loyalty_block, parent);
    // The parent, not a view from the layout, becomes the root, because inflation with a non-null
    // root attached the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static ViewBankProductTariffLoyaltyBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in field order. For example, if list_loyalty_free_conditions is absent, the
    // three dividers and the description list were found, id equals
    // R.id.list_loyalty_free_conditions at the break, and the five text views are never looked up.
    missingId: {
      id = R.id.bottom_divider;
      // The target type is View, so any view class carrying this id satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider_loyalty_lower_title;
      View dividerLoyaltyLowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerLoyaltyLowerTitle == null) {
        break missingId;
      }

      id = R.id.divider_loyalty_upper_title;
      View dividerLoyaltyUpperTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerLoyaltyUpperTitle == null) {
        break missingId;
      }

      id = R.id.list_loyalty_description;
      RecyclerView listLoyaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (listLoyaltyDescription == null) {
        break missingId;
      }

      id = R.id.list_loyalty_free_conditions;
      RecyclerView listLoyaltyFreeConditions = ViewBindings.findChildViewById(rootView, id);
      if (listLoyaltyFreeConditions == null) {
        break missingId;
      }

      id = R.id.text_loyalty_about_tariff_title;
      MaterialTextView textLoyaltyAboutTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyAboutTariffTitle == null) {
        break missingId;
      }

      id = R.id.text_loyalty_free_claims_title;
      MaterialTextView textLoyaltyFreeClaimsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyFreeClaimsTitle == null) {
        break missingId;
      }

      id = R.id.text_loyalty_tariff_cost;
      MaterialTextView textLoyaltyTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyTariffCost == null) {
        break missingId;
      }

      id = R.id.text_loyalty_tariff_link;
      MaterialTextView textLoyaltyTariffLink = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyTariffLink == null) {
        break missingId;
      }

      id = R.id.text_loyalty_tariff_name;
      MaterialTextView textLoyaltyTariffName = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyTariffName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field of the
      // result is set.
      return new ViewBankProductTariffLoyaltyBlockBinding(rootView, bottomDivider,
          dividerLoyaltyLowerTitle, dividerLoyaltyUpperTitle, listLoyaltyDescription,
          listLoyaltyFreeConditions, textLoyaltyAboutTariffTitle, textLoyaltyFreeClaimsTitle,
          textLoyaltyTariffCost, textLoyaltyTariffLink, textLoyaltyTariffName);
    }
    // getResourceName maps the id left over from the break to its full resource name, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
