/*
 * Holds typed references to the button, list and toolbar of the fragment_investment_consultation
 * layout. The inflate overloads create the layout and delegate to bind. bind checks that all three
 * views exist before building the holder, and otherwise throws an exception that names the first
 * missing id.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentInvestmentConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonRequest;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private FragmentInvestmentConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonRequest, @NonNull EpoxyRecyclerView contentView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRequest = buttonRequest;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which is what bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_investment_consultation, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that ask to attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentConsultationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run as button_request, content_view, then toolbar. When several are absent, the
    // first one in that order is reported.
    missingId: {
      id = R.id.button_request;
      ActionButton buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the bound root is a ConstraintLayout.
      return new FragmentInvestmentConsultationBinding((ConstraintLayout) rootView, buttonRequest,
          contentView, toolbar);
    }
    // The name has the form package:id/entry, for example ending in id/content_view when only the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
