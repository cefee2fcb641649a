/*
 * Holds the debit and credit TextViews of view_card_type_switcher under a LinearLayout root.
 * Either inflate overload inflates the layout detached and hands it to bind, which finds both
 * buttons by id or throws. Callers attach click handling and state to the two public fields.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.R;

/**
 * Binds view_card_type_switcher: the debit and credit buttons of the card showcase's type switcher.
 */
public final class ViewCardTypeSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textButtonDebitCard;

  @NonNull
  public final TextView textButtonCreditCard;

  private ViewCardTypeSwitcherBinding(@NonNull LinearLayout rootView, @NonNull TextView textButtonDebitCard, @NonNull TextView textButtonCreditCard) {
    this.rootView = rootView;
    this.textButtonDebitCard = textButtonDebitCard;
    this.textButtonCreditCard = textButtonCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardTypeSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortcut passes a null parent, so the root's layout_* attributes are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardTypeSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends LayoutParams; the explicit addView
    // below attaches it when asked. A null parent combined with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_card_type_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardTypeSwitcherBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      // text_button_debit_card is checked before text_button_credit_card, so when both are absent,
      // only the debit button's id appears in the message.
      id = R.id.text_button_debit_card;
      TextView textButtonDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (textButtonDebitCard == null) {
        break missingId;
      }

      id = R.id.text_button_credit_card;
      TextView textButtonCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCreditCard == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException even when
      // both buttons are present.
      return new ViewCardTypeSwitcherBinding((LinearLayout) rootView, textButtonDebitCard, textButtonCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
