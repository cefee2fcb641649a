/*
 * A view binding for the offer-expiration bottom sheet layout, whose root is a NestedScrollView.
 * The inflate overloads inflate that layout and then delegate to bind. bind looks up eight
 * required child views by ID and stores them in public final fields. The first view it cannot find
 * makes it throw, and the exception names that view's resource.
 */
package com.zalsavel.feature.card.salary.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.salary.offers.R;
import com.zalsavel.uicomponent.layout.MaxHeightLinearLayout;

public final class DialogBottomSheetOfferExpirationBinding implements ViewBinding {
  /**
   * It is typed as NestedScrollView because bind casts the inflated root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonRemindLater;

  @NonNull
  public final MaterialButton buttonRequestOnline;

  @NonNull
  public final MaxHeightLinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageCardCheck;

  @NonNull
  public final AppCompatImageView imageHandle;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogBottomSheetOfferExpirationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonRemindLater, @NonNull MaterialButton buttonRequestOnline,
      @NonNull MaxHeightLinearLayout container, @NonNull View divider,
      @NonNull AppCompatImageView imageCardCheck, @NonNull AppCompatImageView imageHandle,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonRemindLater = buttonRemindLater;
    this.buttonRequestOnline = buttonRequestOnline;
    this.container = container;
    this.divider = divider;
    this.imageCardCheck = imageCardCheck;
    this.imageHandle = imageHandle;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetOfferExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and no attachment, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetOfferExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. A parent,
    // when given, still supplies layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_offer_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetOfferExpirationBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so when the labeled block is exited it still
    // names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null. The lookups run in field order, and the first
    // missing view stops the rest.
    missingId: {
      id = R.id.button_remind_later;
      // findChildViewById searches the descendants of rootView for the given ID.
      MaterialButton buttonRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindLater == null) {
        break missingId;
      }

      id = R.id.button_request_online;
      MaterialButton buttonRequestOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestOnline == null) {
        break missingId;
      }

      id = R.id.container;
      MaxHeightLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_card_check;
      AppCompatImageView imageCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCardCheck == null) {
        break missingId;
      }

      id = R.id.image_handle;
      AppCompatImageView imageHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageHandle == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight views are present. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new DialogBottomSheetOfferExpirationBinding((NestedScrollView) rootView,
          buttonRemindLater, buttonRequestOnline, container, divider, imageCardCheck, imageHandle,
          textDescription, textTitle);
    }
    // Converts the failing numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
