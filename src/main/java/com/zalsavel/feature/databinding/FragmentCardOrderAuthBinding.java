/*
 * Holds typed references to the views of the card order authorisation layout: a FrameLayout root
 * and eleven required children, among them a send button, a phone input, three containers, two
 * images, a scroll view, two texts and a toolbar. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also wrap a root inflated elsewhere. bind looks up the children
 * one at a time and throws a NullPointerException naming the first one absent. Only bind calls the
 * private constructor, and only after every lookup succeeded, so all public fields are non-null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentCardOrderAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAuthCardOrderSendRequest;

  @NonNull
  public final LinearLayout containerAuthCardOrderBankCall;

  @NonNull
  public final FrameLayout containerAuthCardOrderImage;

  @NonNull
  public final LinearLayout containerAuthCardOrderTariffDetails;

  @NonNull
  public final AppCompatImageView imageAuthCardOrder;

  @NonNull
  public final AppCompatImageView imageAuthCardOrderBackground;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textAuthCardOrderTariffDescription;

  @NonNull
  public final MaterialTextView textAuthCardOrderTitle;

  @NonNull
  public final TextInput textInputPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that an instance exists only after bind has found every child; arguments follow the
   * field order, and getRoot returns the same view passed as rootView.
   */
  private FragmentCardOrderAuthBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAuthCardOrderSendRequest,
      @NonNull LinearLayout containerAuthCardOrderBankCall,
      @NonNull FrameLayout containerAuthCardOrderImage,
      @NonNull LinearLayout containerAuthCardOrderTariffDetails,
      @NonNull AppCompatImageView imageAuthCardOrder,
      @NonNull AppCompatImageView imageAuthCardOrderBackground, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textAuthCardOrderTariffDescription,
      @NonNull MaterialTextView textAuthCardOrderTitle, @NonNull TextInput textInputPhone,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAuthCardOrderSendRequest = buttonAuthCardOrderSendRequest;
    this.containerAuthCardOrderBankCall = containerAuthCardOrderBankCall;
    this.containerAuthCardOrderImage = containerAuthCardOrderImage;
    this.containerAuthCardOrderTariffDetails = containerAuthCardOrderTariffDetails;
    this.imageAuthCardOrder = imageAuthCardOrder;
    this.imageAuthCardOrderBackground = imageAuthCardOrderBackground;
    this.scrollView = scrollView;
    this.textAuthCardOrderTariffDescription = textAuthCardOrderTariffDescription;
    this.textAuthCardOrderTitle = textAuthCardOrderTitle;
    this.textInputPhone = textInputPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and the addView below
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_order_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and each runs only if all before it
      // succeeded, so the first null ends the chain.
      id = R.id.button_auth_card_order_send_request;
      MaterialButton buttonAuthCardOrderSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthCardOrderSendRequest == null) {
        break missingId;
      }

      id = R.id.container_auth_card_order_bank_call;
      LinearLayout containerAuthCardOrderBankCall = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthCardOrderBankCall == null) {
        break missingId;
      }

      id = R.id.container_auth_card_order_image;
      FrameLayout containerAuthCardOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthCardOrderImage == null) {
        break missingId;
      }

      id = R.id.container_auth_card_order_tariff_details;
      // The generic lookup result is checked against the declared type at this assignment, so a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      LinearLayout containerAuthCardOrderTariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthCardOrderTariffDetails == null) {
        break missingId;
      }

      id = R.id.image_auth_card_order;
      AppCompatImageView imageAuthCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthCardOrder == null) {
        break missingId;
      }

      id = R.id.image_auth_card_order_background;
      AppCompatImageView imageAuthCardOrderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthCardOrderBackground == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_auth_card_order_tariff_description;
      MaterialTextView textAuthCardOrderTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAuthCardOrderTariffDescription == null) {
        break missingId;
      }

      id = R.id.text_auth_card_order_title;
      MaterialTextView textAuthCardOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAuthCardOrderTitle == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInput textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so the same toolbar id used by other layouts does
      // not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCardOrderAuthBinding((FrameLayout) rootView, buttonAuthCardOrderSendRequest,
          containerAuthCardOrderBankCall, containerAuthCardOrderImage,
          containerAuthCardOrderTariffDetails, imageAuthCardOrder, imageAuthCardOrderBackground,
          scrollView, textAuthCardOrderTariffDescription, textAuthCardOrderTitle, textInputPhone,
          toolbar);
    }
    // Example: with text_input_phone and toolbar both missing, id was last set to
    // R.id.text_input_phone before the break, so that name is reported and toolbar is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
