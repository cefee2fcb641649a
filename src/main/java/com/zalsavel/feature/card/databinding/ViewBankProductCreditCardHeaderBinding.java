/*
 * Binds the view_bank_product_credit_card_header layout, whose root must be a LinearLayout, to
 * four typed children: an overdue container, its info text, the product buttons view and the
 * product header view. Callers either inflate a fresh copy, optionally adding it to a parent, or
 * call bind on a tree that is already inflated. Both paths end in bind, which resolves every child
 * before the binding is created.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;
import com.zalsavel.uicomponent.feature.products.ProductHeaderView;

public final class ViewBankProductCreditCardHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind supplies it through a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerCreditCardOverdue;

  @NonNull
  public final MaterialTextView textCreditCardOverdueInfo;

  @NonNull
  public final BankProductButtonsView viewCreditCardButtons;

  @NonNull
  public final ProductHeaderView viewCreditCardHeader;

  private ViewBankProductCreditCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerCreditCardOverdue,
      @NonNull MaterialTextView textCreditCardOverdueInfo,
      @NonNull BankProductButtonsView viewCreditCardButtons,
      @NonNull ProductHeaderView viewCreditCardHeader) {
    this.rootView = rootView;
    this.containerCreditCardOverdue = containerCreditCardOverdue;
    this.textCreditCardOverdueInfo = textCreditCardOverdueInfo;
    this.viewCreditCardButtons = viewCreditCardButtons;
    this.viewCreditCardHeader = viewCreditCardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductCreditCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductCreditCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it. Adding is then done explicitly below.
    View root = inflater.inflate(R.layout.view_bank_product_credit_card_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductCreditCardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order. The first null jumps past the constructor with id
    // still set to that view's ID, which the error message then reports.
    missingId: {
      id = R.id.container_credit_card_overdue;
      FrameLayout containerCreditCardOverdue = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditCardOverdue == null) {
        break missingId;
      }

      id = R.id.text_credit_card_overdue_info;
      MaterialTextView textCreditCardOverdueInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCreditCardOverdueInfo == null) {
        break missingId;
      }

      id = R.id.view_credit_card_buttons;
      BankProductButtonsView viewCreditCardButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardButtons == null) {
        break missingId;
      }

      id = R.id.view_credit_card_header;
      ProductHeaderView viewCreditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // for example a FrameLayout.
      return new ViewBankProductCreditCardHeaderBinding((LinearLayout) rootView,
          containerCreditCardOverdue, textCreditCardOverdueInfo, viewCreditCardButtons,
          viewCreditCardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
