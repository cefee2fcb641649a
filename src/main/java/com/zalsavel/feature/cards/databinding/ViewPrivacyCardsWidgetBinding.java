/*
 * Binds the privacy cards widget layout, whose root is a ConstraintLayout holding one
 * ProductPickerItem. inflate creates the root detached and attaches it to a parent only when
 * asked. bind casts the given root to ConstraintLayout and requires the picker among its children.
 */
package com.zalsavel.feature.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cards.R;
import com.zalsavel.uicomponent.selector.ProductPickerItem;

public final class ViewPrivacyCardsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductPickerItem productPickerCurrentProduct;

  private ViewPrivacyCardsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductPickerItem productPickerCurrentProduct) {
    this.rootView = rootView;
    this.productPickerCurrentProduct = productPickerCurrentProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyCardsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyCardsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater adds nothing to parent. The view is attached only by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.view_privacy_cards_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyCardsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_picker_current_product;
      ProductPickerItem productPickerCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (productPickerCurrentProduct == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new ViewPrivacyCardsWidgetBinding((ConstraintLayout) rootView,
          productPickerCurrentProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
