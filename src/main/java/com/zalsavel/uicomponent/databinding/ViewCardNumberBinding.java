/*
 * Binds the card number layout, rooted at a CardView, to typed fields for the number input, the
 * bank and payment logos, the header, the error text and container, and a barrier. Its fields
 * match ViewCardCredentialsBinding without the date and CVC inputs. inflate always builds the
 * layout's own root, attaches it to a parent only on request, and then calls bind. bind casts the
 * root and resolves the other eight views by ID in turn. The first ID it cannot find ends binding
 * with an exception naming it.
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
import com.zalsavel.uicomponent.input.PlainTextInput;

public final class ViewCardNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the root; it is taken from the root cast in bind rather than
   * looked up by ID.
   */
  @NonNull
  public final CardView backgroundPartCard;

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
  public final PlainTextInput numberCard;

  @NonNull
  public final MaterialTextView textSchemeCardAnyBank;

  private ViewCardNumberBinding(@NonNull CardView rootView, @NonNull CardView backgroundPartCard,
      @NonNull Barrier barrier, @NonNull ImageView cardBankLogo,
      @NonNull FrameLayout cardNumberHeader, @NonNull ImageView cardPayment,
      @NonNull MaterialTextView errorCard, @NonNull LinearLayout errorInfo,
      @NonNull PlainTextInput numberCard, @NonNull MaterialTextView textSchemeCardAnyBank) {
    this.rootView = rootView;
    this.backgroundPartCard = backgroundPartCard;
    this.barrier = barrier;
    this.cardBankLogo = cardBankLogo;
    this.cardNumberHeader = cardNumberHeader;
    this.cardPayment = cardPayment;
    this.errorCard = errorCard;
    this.errorInfo = errorInfo;
    this.numberCard = numberCard;
    this.textSchemeCardAnyBank = textSchemeCardAnyBank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout parameters from a
    // container, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than passed to the inflater, because
    // attaching through the inflater would make it return the parent, while bind needs the
    // CardView root.
    View root = inflater.inflate(R.layout.view_card_number, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw with id naming the view that failed. For example, a
    // missing error_info stops binding before number_card and text_scheme_card_any_bank are tried.
    missingId: {
      // Throws ClassCastException if the root is not a CardView, before any child lookup runs.
      CardView backgroundPartCard = (CardView) rootView;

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

      return new ViewCardNumberBinding((CardView) rootView, backgroundPartCard, barrier,
          cardBankLogo, cardNumberHeader, cardPayment, errorCard, errorInfo, numberCard,
          textSchemeCardAnyBank);
    }
    // The message names the missing view through its resource name, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
