/*
 * Binds the card credentials layout, whose root is a CardView, to typed fields for the card
 * number, expiry date and CVC inputs, the bank and payment logos, the error views and a barrier.
 * Unlike the parent-based bindings, inflate here creates a root of its own. The one-argument form
 * passes no parent. The three-argument form uses the parent only for layout parameters and adds
 * the root to it when attachToParent is true. bind then casts that root to CardView and resolves
 * each child by ID, stopping at the first missing one with an exception that names it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.input.HiddenPlainTextInput;
import com.zalsavel.uicomponent.input.PlainTextInput;

public final class ViewCardCredentialsBinding implements ViewBinding {
  /**
   * This is the same object as backgroundCard, since both come from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cardBankLogo;

  @NonNull
  public final FrameLayout cardNumberHeader;

  @NonNull
  public final ImageView cardPayment;

  @NonNull
  public final MaterialTextView errorCard;

  @NonNull
  public final LinearLayout errorInfo;

  @NonNull
  public final HiddenPlainTextInput inputCvc;

  @NonNull
  public final PlainTextInput inputDate;

  @NonNull
  public final PlainTextInput numberCard;

  @NonNull
  public final MaterialTextView textSchemeCardAnyBank;

  private ViewCardCredentialsBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull Barrier barrier, @NonNull ImageView cardBankLogo,
      @NonNull FrameLayout cardNumberHeader, @NonNull ImageView cardPayment,
      @NonNull MaterialTextView errorCard, @NonNull LinearLayout errorInfo,
      @NonNull HiddenPlainTextInput inputCvc, @NonNull PlainTextInput inputDate,
      @NonNull PlainTextInput numberCard, @NonNull MaterialTextView textSchemeCardAnyBank) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.barrier = barrier;
    this.cardBankLogo = cardBankLogo;
    this.cardNumberHeader = cardNumberHeader;
    this.cardPayment = cardPayment;
    this.errorCard = errorCard;
    this.errorInfo = errorInfo;
    this.inputCvc = inputCvc;
    this.inputDate = inputDate;
    this.numberCard = numberCard;
    this.textSchemeCardAnyBank = textSchemeCardAnyBank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflate returning the layout's own
    // root rather than the parent, which bind needs so it can cast the root to CardView.
    View root = inflater.inflate(R.layout.view_card_credentials, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, so parent must be non-null in that case
      // even though it is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the ID that failed. Later
    // views are not checked, so only the first missing one is reported; for example, input_cvc is
    // reported before input_date.
    missingId: {
      // The root itself serves as backgroundCard, so no ID lookup is done for it. A root that is
      // not a CardView fails here with ClassCastException before any child is checked.
      CardView backgroundCard = (CardView) rootView;

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_bank_logo;
      ImageView cardBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardBankLogo == null) {
        break missingId;
      }

      id = R.id.card_number_header;
      FrameLayout cardNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberHeader == null) {
        break missingId;
      }

      id = R.id.card_payment;
      ImageView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.error_card;
      MaterialTextView errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.error_info;
      LinearLayout errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.input_cvc;
      HiddenPlainTextInput inputCvc = ViewBindings.findChildViewById(rootView, id);
      if (inputCvc == null) {
        break missingId;
      }

      id = R.id.input_date;
      PlainTextInput inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.number_card;
      PlainTextInput numberCard = ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = R.id.text_scheme_card_any_bank;
      MaterialTextView textSchemeCardAnyBank = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeCardAnyBank == null) {
        break missingId;
      }

      return new ViewCardCredentialsBinding((CardView) rootView, backgroundCard, barrier,
          cardBankLogo, cardNumberHeader, cardPayment, errorCard, errorInfo, inputCvc, inputDate,
          numberCard, textSchemeCardAnyBank);
    }
    // The resource name, of the form package:id/entry, identifies which of the ten looked-up views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
