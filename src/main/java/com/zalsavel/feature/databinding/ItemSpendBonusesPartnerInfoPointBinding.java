/*
 * Binds item_spend_bonuses_partner_info_point, whose views are inflated straight into a parent the
 * caller supplies, so that parent itself serves as the root. There is a single inflate overload:
 * it requires the parent, attaches the views while inflating, and then binds against the parent.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ItemSpendBonusesPartnerInfoPointBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout class, since it is whatever parent was passed to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textNumber;

  private ItemSpendBonusesPartnerInfoPointBinding(@NonNull View rootView,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textNumber) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendBonusesPartnerInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent right away; calling this twice on the
    // same parent adds a second set.
    inflater.inflate(R.layout.item_spend_bonuses_partner_info_point, parent);
    // Binds parent, not a separate inflated root, so the lookups search everything under parent,
    // including views it already held.
    return bind(parent);
  }

  @NonNull
  public static ItemSpendBonusesPartnerInfoPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_number;
      MaterialTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      // No cast is made here, so any View works as root.
      return new ItemSpendBonusesPartnerInfoPointBinding(rootView, textDescription, textHeader,
          textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
