/*
 * Inflates the fragment_uk_account_select_tariff layout and binds five required views. These are a
 * MaterialButton inside the screen's button area, a LinearLayout wrapper, an error view, a
 * product-parameter Epoxy list and a toolbar. Unlike the open screens, its button is a
 * MaterialButton under the plain id button rather than an ActionButton. inflate delegates to bind,
 * which verifies each view in turn and either constructs the binding or throws for the first
 * missing id.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentUkAccountSelectTariffBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView listProductParams;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUkAccountSelectTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout buttonWrapper,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView listProductParams,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.buttonWrapper = buttonWrapper;
    this.errorView = errorView;
    this.listProductParams = listProductParams;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUkAccountSelectTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root is detached, and its layout params are set by
    // wherever the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkAccountSelectTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, since attaching happens in the addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uk_account_select_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkAccountSelectTariffBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: button, button_wrapper, error_view, list_product_params, toolbar. id is
    // written before each one, so a break leaves the failing id for the error message.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_product_params;
      // The list here is bound as listProductParams, so code written for other bindings'
      // contentView field does not apply.
      EpoxyRecyclerView listProductParams = ViewBindings.findChildViewById(rootView, id);
      if (listProductParams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five views were found. The cast limits bind to a root that is a ConstraintLayout.
      return new FragmentUkAccountSelectTariffBinding((ConstraintLayout) rootView, button,
          buttonWrapper, errorView, listProductParams, toolbar);
    }
    // For example, if button_wrapper is missing, only button has been resolved. id is
    // R.id.button_wrapper, and the message ends with its full resource name, of the form
    // package:id/button_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
