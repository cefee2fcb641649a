/*
 * Binds the tariff-and-details layout, R.layout.fragment_card_tariff_and_details, to eight typed
 * child fields. inflate creates the tree and delegates to bind, which looks up each child by id in
 * turn. The binding is built only if all eight are found; otherwise the first missing id is named
 * in a NullPointerException. The root must be a FrameLayout, which is also what getRoot returns.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.feature.cardtariff.presentation.view.ViewCardTariffLoyaltyBlock;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCardTariffAndDetailsBinding implements ViewBinding {
  /**
   * The root is the view given to bind and is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewCardTariffLoyaltyBlock containerLoyalty;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBankProductDetailsBackground;

  @NonNull
  public final RecyclerView listCardInfoItems;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView textCardInfoTitle;

  /**
   * This is the appcompat Toolbar type, so the view with id toolbar in this layout must be that
   * class or a subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is reachable only from bind, which has already rejected every null argument.
   */
  private FragmentCardTariffAndDetailsBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout container, @NonNull ViewCardTariffLoyaltyBlock containerLoyalty,
      @NonNull ErrorView error, @NonNull ImageView imageBankProductDetailsBackground,
      @NonNull RecyclerView listCardInfoItems, @NonNull ProgressBar progress,
      @NonNull MaterialTextView textCardInfoTitle, @NonNull Toolbar toolbar) {
    this.root = root;
    this.container = container;
    this.containerLoyalty = containerLoyalty;
    this.error = error;
    this.imageBankProductDetailsBackground = imageBankProductDetailsBackground;
    this.listCardInfoItems = listCardInfoItems;
    this.progress = progress;
    this.textCardInfoTitle = textCardInfoTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCardTariffAndDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTariffAndDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not parent; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_tariff_and_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTariffAndDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the written order and the first null one ends the block. For example, a
    // layout lacking both error and progress reports only error, because it is searched earlier.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_loyalty;
      ViewCardTariffLoyaltyBlock containerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyalty == null) {
        break missingId;
      }

      // The id is named error and is searched only among descendants of rootView, never matched
      // against rootView itself.
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_bank_product_details_background;
      ImageView imageBankProductDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductDetailsBackground == null) {
        break missingId;
      }

      id = R.id.list_card_info_items;
      RecyclerView listCardInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (listCardInfoItems == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_card_info_title;
      MaterialTextView textCardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardInfoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after all eight
      // children were found.
      return new FragmentCardTariffAndDetailsBinding((FrameLayout) rootView, container,
          containerLoyalty, error, imageBankProductDetailsBackground, listCardInfoItems, progress,
          textCardInfoTitle, toolbar);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
