/*
 * Holds typed references to the four child views of the fragment_investment_details layout, whose
 * root is a RelativeLayout. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each id in order and either returns a filled holder or throws an exception that
 * names the first id it could not find.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderView;

public final class FragmentInvestmentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a MaterialTextView, so only TextView and View methods, such as text and click
   * listeners, are available through this field.
   */
  @NonNull
  public final MaterialTextView buttonPayment;

  @NonNull
  public final InvestmentHeaderView header;

  /**
   * A plain View; any use beyond View methods needs a cast.
   */
  @NonNull
  public final View investmentWhiteBack;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way in, and it passes only non-null views.
   */
  private FragmentInvestmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView buttonPayment, @NonNull InvestmentHeaderView header,
      @NonNull View investmentWhiteBack, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.header = header;
    this.investmentWhiteBack = investmentWhiteBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which the RelativeLayout cast in
    // bind needs. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_investment_details, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run as button_payment, header, investment_white_back, then toolbar, and the first
    // absent one stops the search.
    missingId: {
      id = R.id.button_payment;
      MaterialTextView buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.header;
      InvestmentHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.investment_white_back;
      View investmentWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (investmentWhiteBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, for example when bind
      // is handed a view from a ConstraintLayout-based screen.
      return new FragmentInvestmentDetailsBinding((RelativeLayout) rootView, buttonPayment, header,
          investmentWhiteBack, toolbar);
    }
    // Converts the stored int id into a readable name such as ...:id/header for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
