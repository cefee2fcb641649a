/*
 * Binds the unauthenticated card transfer form: a LinearLayout root with a toolbar, the source
 * card credentials input, the recipient card number, an amount input, an offer text and a submit
 * button. inflate builds the tree and hands the root to bind. bind resolves the six views by id in
 * the order they appear as fields, from toolbar to submit button. It returns a binding only if all
 * six are present and otherwise throws a NullPointerException naming the first one it did not
 * find.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentials;
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumber;
import com.zalsavel.uicomponent.input.AmountInput;

/**
 * View binding for fragment_transfer_unauth.
 */
public final class FragmentTransferUnauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardCredentials cardCredentialsSource;

  @NonNull
  public final CardNumber cardNumberRecipient;

  @NonNull
  public final AmountInput amountInput;

  @NonNull
  public final TextView textOffer;

  @NonNull
  public final ActionButton actionButtonSubmit;

  /**
   * The six views arrive in the same order bind finds them; the root itself stays private and is
   * reached through getRoot.
   */
  private FragmentTransferUnauthBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull CardCredentials cardCredentialsSource, @NonNull CardNumber cardNumberRecipient, @NonNull AmountInput amountInput, @NonNull TextView textOffer, @NonNull ActionButton actionButtonSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cardCredentialsSource = cardCredentialsSource;
    this.cardNumberRecipient = cardNumberRecipient;
    this.amountInput = amountInput;
    this.textOffer = textOffer;
    this.actionButtonSubmit = actionButtonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferUnauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the root is
    // added to the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferUnauthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it sought; if the card inputs
    // and amount are found but text_offer is not, the message names text_offer and the submit
    // button is never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.card_credentials_source;
      CardCredentials cardCredentialsSource = ViewBindings.findChildViewById(rootView, id);
      if (cardCredentialsSource == null) {
        break missingId;
      }

      id = R.id.card_number_recipient;
      CardNumber cardNumberRecipient = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberRecipient == null) {
        break missingId;
      }

      id = R.id.amount_input;
      AmountInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.text_offer;
      TextView textOffer = ViewBindings.findChildViewById(rootView, id);
      if (textOffer == null) {
        break missingId;
      }

      id = R.id.action_button_submit;
      ActionButton actionButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSubmit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentTransferUnauthBinding((LinearLayout) rootView, toolbar, cardCredentialsSource, cardNumberRecipient, amountInput, textOffer, actionButtonSubmit);
    }
    // The numeric id from the failed lookup is turned into its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
