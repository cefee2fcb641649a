/*
 * Gives typed access to the views of the fragment_card_reissue_request_confirmation layout: a
 * LinearLayout root and eight child views. Callers reach bind either directly with an inflated
 * view or through an inflate overload. bind looks up the eight IDs in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID not
 * found.
 */
package com.zalsavel.feature.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cardreissue.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCardReissueRequestConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final MaterialTextView textCardholder;

  @NonNull
  public final MaterialTextView textOfficeAddress;

  @NonNull
  public final MaterialTextView textPeriod;

  @NonNull
  public final MaterialTextView textPeriodHint;

  @NonNull
  public final MaterialTextView textPeriodTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardReissueRequestConfirmationBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton buttonConfirm, @NonNull ErrorView error,
      @NonNull MaterialTextView textCardholder, @NonNull MaterialTextView textOfficeAddress,
      @NonNull MaterialTextView textPeriod, @NonNull MaterialTextView textPeriodHint,
      @NonNull MaterialTextView textPeriodTitle, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.buttonConfirm = buttonConfirm;
    this.error = error;
    this.textCardholder = textCardholder;
    this.textOfficeAddress = textOfficeAddress;
    this.textPeriod = textPeriod;
    this.textPeriodHint = textPeriodHint;
    this.textPeriodTitle = textPeriodTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardReissueRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the returned root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReissueRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so it returns the layout root itself. parent only
    // shapes the root's layout params, and it must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_card_reissue_request_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReissueRequestConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before looking it up, so breaking out of this block leaves id at the
    // view that failed. The ErrorView and MaterialToolbar lookups behave exactly like those for
    // the platform widgets.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.error;
      // If a view with this ID exists but has a different class, the implicit cast throws
      // ClassCastException, not this method's missing-view error.
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.text_cardholder;
      MaterialTextView textCardholder = ViewBindings.findChildViewById(rootView, id);
      if (textCardholder == null) {
        break missingId;
      }

      id = R.id.text_office_address;
      MaterialTextView textOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOfficeAddress == null) {
        break missingId;
      }

      id = R.id.text_period;
      MaterialTextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_period_hint;
      MaterialTextView textPeriodHint = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodHint == null) {
        break missingId;
      }

      id = R.id.text_period_title;
      MaterialTextView textPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new FragmentCardReissueRequestConfirmationBinding((LinearLayout) rootView,
          buttonConfirm, error, textCardholder, textOfficeAddress, textPeriod, textPeriodHint,
          textPeriodTitle, toolbar);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message
    // identifies which view was not found. The exception type is NullPointerException, not a
    // resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
