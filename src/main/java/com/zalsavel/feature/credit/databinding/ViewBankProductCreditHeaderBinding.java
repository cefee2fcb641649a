/*
 * Holds the product header, credit button container, product buttons view and overdue text of
 * view_bank_product_credit_header under a LinearLayout root. inflate creates the tree and hands
 * its root to bind. bind resolves the four children in a fixed order, then either returns the
 * binding or throws for the first that is absent. The class stores only these references, and
 * filling the header or buttons is done through the custom views themselves.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;
import com.zalsavel.uicomponent.feature.products.ProductHeaderView;

/**
 * Binding for view_bank_product_credit_header.
 */
public final class ViewBankProductCreditHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductHeaderView viewBankProductHeader;

  /**
   * containerCreditButton and viewBankProductButtons are looked up separately, so bind requires
   * both ids to be present but checks no nesting between them.
   */
  @NonNull
  public final LinearLayout containerCreditButton;

  @NonNull
  public final BankProductButtonsView viewBankProductButtons;

  @NonNull
  public final MaterialTextView textCreditOverdue;

  private ViewBankProductCreditHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProductHeaderView viewBankProductHeader, @NonNull LinearLayout containerCreditButton, @NonNull BankProductButtonsView viewBankProductButtons, @NonNull MaterialTextView textCreditOverdue) {
    this.rootView = rootView;
    this.viewBankProductHeader = viewBankProductHeader;
    this.containerCreditButton = containerCreditButton;
    this.viewBankProductButtons = viewBankProductButtons;
    this.textCreditOverdue = textCreditOverdue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductCreditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so bind gets the header's own root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_bank_product_credit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductCreditHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run view_bank_product_header, container_credit_button, view_bank_product_buttons,
    // then text_credit_overdue. A layout lacking only text_credit_overdue passes three checks, and
    // the exception then names id/text_credit_overdue.
    missingId: {
      id = R.id.view_bank_product_header;
      ProductHeaderView viewBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBankProductHeader == null) {
        break missingId;
      }

      id = R.id.container_credit_button;
      LinearLayout containerCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditButton == null) {
        break missingId;
      }

      id = R.id.view_bank_product_buttons;
      BankProductButtonsView viewBankProductButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewBankProductButtons == null) {
        break missingId;
      }

      id = R.id.text_credit_overdue;
      MaterialTextView textCreditOverdue = ViewBindings.findChildViewById(rootView, id);
      if (textCreditOverdue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewBankProductCreditHeaderBinding((LinearLayout) rootView, viewBankProductHeader, containerCreditButton, viewBankProductButtons, textCreditOverdue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
