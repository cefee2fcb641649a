/*
 * Gives typed access to the benefit image, title and description views of the
 * view_open_investment_info layout. Each inflate overload builds the layout, optionally adds it to
 * a parent, and returns the result of bind. bind resolves image_benefit, text_benefit_description
 * and title_benefit in order and constructs the binding only when all three are present. A missing
 * view stops bind with a NullPointerException carrying its resource name.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

/**
 * A view binding class for the layout view_open_investment_info.xml
 */
public final class ViewOpenInvestmentInfoBinding implements ViewBinding {
  /**
   * ConstraintLayout root exposed through getRoot; its type is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageBenefit;

  @NonNull
  public final MaterialTextView textBenefitDescription;

  @NonNull
  public final MaterialTextView titleBenefit;

  private ViewOpenInvestmentInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageBenefit, @NonNull MaterialTextView textBenefitDescription,
      @NonNull MaterialTextView titleBenefit) {
    this.root = root;
    this.imageBenefit = imageBenefit;
    this.textBenefitDescription = textBenefitDescription;
    this.titleBenefit = titleBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOpenInvestmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // First lookup, so a layout lacking image_benefit reports that id even if the text views are
      // missing too.
      id = R.id.image_benefit;
      AppCompatImageView imageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit == null) {
        break missingId;
      }

      id = R.id.text_benefit_description;
      MaterialTextView textBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitDescription == null) {
        break missingId;
      }

      id = R.id.title_benefit;
      MaterialTextView titleBenefit = ViewBindings.findChildViewById(rootView, id);
      if (titleBenefit == null) {
        break missingId;
      }

      return new ViewOpenInvestmentInfoBinding((ConstraintLayout) rootView, imageBenefit,
          textBenefitDescription, titleBenefit);
    }
    // Reached only through break; getResourceName resolves the failing id to package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's own root rather than the parent;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_open_investment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
