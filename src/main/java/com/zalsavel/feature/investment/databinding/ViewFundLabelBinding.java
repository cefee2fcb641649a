/*
 * Binds the fund icon and title text of the view_fund_label layout to fields. inflate adds the
 * layout's views into the required parent and binds that parent, so any view passed to bind must
 * contain both children.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewFundLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconFund;

  @NonNull
  public final MaterialTextView titleFund;

  private ViewFundLabelBinding(@NonNull View rootView, @NonNull ImageView iconFund,
      @NonNull MaterialTextView titleFund) {
    this.rootView = rootView;
    this.iconFund = iconFund;
    this.titleFund = titleFund;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views go straight into parent, so bind runs against parent and getRoot() returns it.
    inflater.inflate(R.layout.view_fund_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFundLabelBinding bind(@NonNull View rootView) {
    int id;
    // icon_fund is checked before title_fund; whichever lookup returns null first leaves its ID in
    // id for the error message, e.g. when both are missing the message names icon_fund.
    missingId: {
      id = R.id.icon_fund;
      ImageView iconFund = ViewBindings.findChildViewById(rootView, id);
      if (iconFund == null) {
        break missingId;
      }

      id = R.id.title_fund;
      MaterialTextView titleFund = ViewBindings.findChildViewById(rootView, id);
      if (titleFund == null) {
        break missingId;
      }

      return new ViewFundLabelBinding(rootView, iconFund, titleFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
