/*
 * Holds typed references to the views of the card order form layout: a FrameLayout root and
 * fifteen required children, among them name, surname, phone and email inputs, a region selector
 * with its text, an agreement toggle, images, a next button, a scroll view and a toolbar. The
 * inflate overloads inflate the layout and hand the root to bind. bind fetches each child by id in
 * a fixed order and throws a NullPointerException naming the first one absent. Because the
 * constructor is private and called only at the end of bind, every public field of a returned
 * binding is non-null.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentCardOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCardOrderNext;

  @NonNull
  public final FrameLayout containerCardOrderImage;

  @NonNull
  public final ConstraintLayout containerRegionSelect;

  @NonNull
  public final MaterialTextView editCardOrderRegion;

  @NonNull
  public final AppCompatImageView imageCardOrder;

  @NonNull
  public final AppCompatImageView imageCardOrderBackground;

  @NonNull
  public final AppCompatImageView imageCardReissueAcceptedLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton selectorAgreement;

  @NonNull
  public final MaterialTextView textCardOrderRegionTitle;

  @NonNull
  public final TextInput textInputEmail;

  @NonNull
  public final TextInput textInputName;

  @NonNull
  public final TextInput textInputPhone;

  @NonNull
  public final TextInput textInputSurname;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind, after all fifteen lookups succeed, can build an instance; arguments
   * follow the field order.
   */
  private FragmentCardOrderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCardOrderNext,
      @NonNull FrameLayout containerCardOrderImage,
      @NonNull ConstraintLayout containerRegionSelect,
      @NonNull MaterialTextView editCardOrderRegion,
      @NonNull AppCompatImageView imageCardOrder,
      @NonNull AppCompatImageView imageCardOrderBackground,
      @NonNull AppCompatImageView imageCardReissueAcceptedLogo, @NonNull ScrollView scrollView,
      @NonNull ToggleButton selectorAgreement,
      @NonNull MaterialTextView textCardOrderRegionTitle, @NonNull TextInput textInputEmail,
      @NonNull TextInput textInputName, @NonNull TextInput textInputPhone,
      @NonNull TextInput textInputSurname, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCardOrderNext = buttonCardOrderNext;
    this.containerCardOrderImage = containerCardOrderImage;
    this.containerRegionSelect = containerRegionSelect;
    this.editCardOrderRegion = editCardOrderRegion;
    this.imageCardOrder = imageCardOrder;
    this.imageCardOrderBackground = imageCardOrderBackground;
    this.imageCardReissueAcceptedLogo = imageCardReissueAcceptedLogo;
    this.scrollView = scrollView;
    this.selectorAgreement = selectorAgreement;
    this.textCardOrderRegionTitle = textCardOrderRegionTitle;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textInputSurname = textInputSurname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, unchanged, typed as the layout's FrameLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Fifteen lookups run in alphabetical order of the id names, each only after all earlier
      // ones succeeded; that order decides which id a failure reports.
      id = R.id.button_card_order_next;
      MaterialButton buttonCardOrderNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardOrderNext == null) {
        break missingId;
      }

      id = R.id.container_card_order_image;
      FrameLayout containerCardOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (containerCardOrderImage == null) {
        break missingId;
      }

      id = R.id.container_region_select;
      ConstraintLayout containerRegionSelect = ViewBindings.findChildViewById(rootView, id);
      if (containerRegionSelect == null) {
        break missingId;
      }

      id = R.id.edit_card_order_region;
      MaterialTextView editCardOrderRegion = ViewBindings.findChildViewById(rootView, id);
      if (editCardOrderRegion == null) {
        break missingId;
      }

      id = R.id.image_card_order;
      AppCompatImageView imageCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOrder == null) {
        break missingId;
      }

      id = R.id.image_card_order_background;
      AppCompatImageView imageCardOrderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOrderBackground == null) {
        break missingId;
      }

      id = R.id.image_card_reissue_accepted_logo;
      AppCompatImageView imageCardReissueAcceptedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCardReissueAcceptedLogo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selector_agreement;
      // The generic lookup is checked against ToggleButton at this assignment, so a view of
      // another class with this id throws ClassCastException instead of the missing-view
      // exception.
      ToggleButton selectorAgreement = ViewBindings.findChildViewById(rootView, id);
      if (selectorAgreement == null) {
        break missingId;
      }

      id = R.id.text_card_order_region_title;
      MaterialTextView textCardOrderRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardOrderRegionTitle == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInput textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInput textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInput textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      // Example: if only text_input_surname and toolbar are absent, the fourteenth lookup breaks
      // out with id set to R.id.text_input_surname, so that name is reported.
      id = R.id.text_input_surname;
      TextInput textInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputSurname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCardOrderBinding((FrameLayout) rootView, buttonCardOrderNext,
          containerCardOrderImage, containerRegionSelect, editCardOrderRegion, imageCardOrder,
          imageCardOrderBackground, imageCardReissueAcceptedLogo, scrollView, selectorAgreement,
          textCardOrderRegionTitle, textInputEmail, textInputName, textInputPhone, textInputSurname,
          toolbar);
    }
    // getResourceName gives the full package:type/entry name for id, so the message carries more
    // than the bare id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
