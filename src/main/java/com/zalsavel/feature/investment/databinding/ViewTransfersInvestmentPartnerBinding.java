/*
 * Binds the transfers investment partner layout, a LinearLayout root with two text views for the
 * broker and the other partner. inflate makes a new root, optionally adds it to a parent, and
 * binds it; bind looks up partner_broker then partner_uk and throws naming the first one it cannot
 * find.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class ViewTransfersInvestmentPartnerBinding implements ViewBinding {
  /**
   * The layout's own root, created by inflate; a LinearLayout, as bind's cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView partnerBroker;

  @NonNull
  public final MaterialTextView partnerUk;

  private ViewTransfersInvestmentPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView partnerBroker, @NonNull MaterialTextView partnerUk) {
    this.rootView = rootView;
    this.partnerBroker = partnerBroker;
    this.partnerUk = partnerUk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransfersInvestmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransfersInvestmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; attaching happens on the next step if
    // requested.
    View root = inflater.inflate(R.layout.view_transfers_investment_partner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransfersInvestmentPartnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.partner_broker;
      MaterialTextView partnerBroker = ViewBindings.findChildViewById(rootView, id);
      // If both texts are missing, only partner_broker is reported, since it is checked first.
      if (partnerBroker == null) {
        break missingId;
      }

      id = R.id.partner_uk;
      MaterialTextView partnerUk = ViewBindings.findChildViewById(rootView, id);
      if (partnerUk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewTransfersInvestmentPartnerBinding((LinearLayout) rootView, partnerBroker,
          partnerUk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
