/*
 * Holds direct references to the seven child views of the view_uk_example layout: four
 * InvestmentDetailsView rows, an image and two text views, all under a ConstraintLayout root.
 * Either inflate overload builds the view tree and hands it to bind, which looks up each child by
 * ID and throws a NullPointerException naming the first one it cannot find. The fields are final,
 * so callers reach the views through this object instead of searching the tree again.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentDetailsView;

public final class ViewUkExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InvestmentDetailsView amount;

  @NonNull
  public final InvestmentDetailsView iiaTax;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InvestmentDetailsView income;

  @NonNull
  public final MaterialTextView textAboutIia;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final InvestmentDetailsView total;

  private ViewUkExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestmentDetailsView amount, @NonNull InvestmentDetailsView iiaTax,
      @NonNull ImageView image, @NonNull InvestmentDetailsView income,
      @NonNull MaterialTextView textAboutIia, @NonNull MaterialTextView textInfo,
      @NonNull InvestmentDetailsView total) {
    this.rootView = rootView;
    this.amount = amount;
    this.iiaTax = iiaTax;
    this.image = image;
    this.income = income;
    this.textAboutIia = textAboutIia;
    this.textInfo = textInfo;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUkExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUkExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterward. This way
    // the result is the layout's own root, never the parent, while parent can still supply layout
    // params. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_uk_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUkExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id before searching, so on a miss the break leaves id holding the ID that
    // failed. For example, if amount and iia_tax are found but image is not, id holds image's ID
    // when control reaches the error path.
    missingId: {
      id = R.id.amount;
      InvestmentDetailsView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iia_tax;
      InvestmentDetailsView iiaTax = ViewBindings.findChildViewById(rootView, id);
      if (iiaTax == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.income;
      InvestmentDetailsView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.text_about_iia;
      MaterialTextView textAboutIia = ViewBindings.findChildViewById(rootView, id);
      if (textAboutIia == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.total;
      InvestmentDetailsView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewUkExampleBinding((ConstraintLayout) rootView, amount, iiaTax, image, income,
          textAboutIia, textInfo, total);
    }
    // Turns the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
