/*
 * Gives typed access to the fragment_investment_refill_required_documents layout, whose two
 * required children are a MaterialButton and a plain View. inflate loads the layout, bind checks
 * both children and builds the binding, and getRoot returns the LinearLayout root.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.investment.R;

public final class FragmentInvestmentRefillRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGetOffice;

  /**
   * Typed only as View, so any widget carrying this ID passes the lookup without a type mismatch.
   */
  @NonNull
  public final View icon;

  private FragmentInvestmentRefillRequiredDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonGetOffice, @NonNull View icon) {
    this.rootView = rootView;
    this.buttonGetOffice = buttonGetOffice;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentRefillRequiredDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentRefillRequiredDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_investment_refill_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentRefillRequiredDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the message names
      // button_get_office rather than icon.
      id = R.id.button_get_office;
      MaterialButton buttonGetOffice = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetOffice == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields of the new binding are non-null.
      return new FragmentInvestmentRefillRequiredDocumentsBinding((LinearLayout) rootView,
          buttonGetOffice, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
