/*
 * Binds the card tariff layout, R.layout.fragment_card_tariff, to three typed child fields: a
 * background image, an EpoxyRecyclerView list and a toolbar. inflate builds the tree and calls
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;

public final class FragmentCardTariffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageBankProductDetailsBackground;

  @NonNull
  public final EpoxyRecyclerView listTariffs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind creates instances, and it does so only after all three children were found.
   */
  private FragmentCardTariffBinding(@NonNull FrameLayout root,
      @NonNull ImageView imageBankProductDetailsBackground,
      @NonNull EpoxyRecyclerView listTariffs, @NonNull Toolbar toolbar) {
    this.root = root;
    this.imageBankProductDetailsBackground = imageBankProductDetailsBackground;
    this.listTariffs = listTariffs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCardTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTariffBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Children are looked up in the order image, list, toolbar. For example, if list_tariffs is
    // absent, id is left at R.id.list_tariffs and the toolbar is never searched.
    missingId: {
      id = R.id.image_bank_product_details_background;
      ImageView imageBankProductDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductDetailsBackground == null) {
        break missingId;
      }

      id = R.id.list_tariffs;
      EpoxyRecyclerView listTariffs = ViewBindings.findChildViewById(rootView, id);
      if (listTariffs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws a ClassCastException here.
      return new FragmentCardTariffBinding((FrameLayout) rootView,
          imageBankProductDetailsBackground, listTariffs, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
