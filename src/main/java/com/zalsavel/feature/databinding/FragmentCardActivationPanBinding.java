/*
 * Binds the fragment_card_activation_pan layout to seven typed fields with a LinearLayout root.
 * That root also fills the containerCardNumberPartEnter field, so two names refer to one view. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up six children in a
 * fixed order and casts the root between the first and second lookups. It either builds the
 * instance or throws a NullPointerException naming the first absent id.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.feature.activation.CardUniqueIdentifierInput;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentCardActivationPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCardNumberNext;

  @NonNull
  public final LinearLayout containerCardNumberPartEnter;

  @NonNull
  public final ImageView imageActivationCardNumber;

  @NonNull
  public final KeyboardView keyboardActivationCardNumber;

  @NonNull
  public final TextView textActivationCardNumberMessage;

  @NonNull
  public final CardUniqueIdentifierInput textInputPartCardNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind. There, rootView and containerCardNumberPartEnter
   * are the same object.
   */
  private FragmentCardActivationPanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCardNumberNext,
      @NonNull LinearLayout containerCardNumberPartEnter,
      @NonNull ImageView imageActivationCardNumber,
      @NonNull KeyboardView keyboardActivationCardNumber,
      @NonNull TextView textActivationCardNumberMessage,
      @NonNull CardUniqueIdentifierInput textInputPartCardNumber,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCardNumberNext = buttonCardNumberNext;
    this.containerCardNumberPartEnter = containerCardNumberPartEnter;
    this.imageActivationCardNumber = imageActivationCardNumber;
    this.keyboardActivationCardNumber = keyboardActivationCardNumber;
    this.textActivationCardNumberMessage = textActivationCardNumberMessage;
    this.textInputPartCardNumber = textInputPartCardNumber;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that the containerCardNumberPartEnter field holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardActivationPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardActivationPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so bind receives the inflated root and not the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_activation_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches run in the order button_card_number_next, image_activation_card_number,
   * keyboard_activation_card_number, text_activation_card_number_message,
   * text_input_part_card_number, toolbar. The first null result ends the search.
   */
  @NonNull
  public static FragmentCardActivationPanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is assigned before the search so that, on a break, it names the view that was not
      // found.
      id = R.id.button_card_number_next;
      MaterialButton buttonCardNumberNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardNumberNext == null) {
        break missingId;
      }

      // The root carries this view's id, and findChildViewById searches only below the root, so
      // the view is taken by cast instead. The cast sits after the first lookup: a root that is
      // not a LinearLayout but lacks button_card_number_next gets the missing-view error, and
      // otherwise it fails here with ClassCastException.
      LinearLayout containerCardNumberPartEnter = (LinearLayout) rootView;

      id = R.id.image_activation_card_number;
      ImageView imageActivationCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationCardNumber == null) {
        break missingId;
      }

      id = R.id.keyboard_activation_card_number;
      KeyboardView keyboardActivationCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyboardActivationCardNumber == null) {
        break missingId;
      }

      id = R.id.text_activation_card_number_message;
      TextView textActivationCardNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (textActivationCardNumberMessage == null) {
        break missingId;
      }

      id = R.id.text_input_part_card_number;
      // findChildViewById is generic, so a view with this id that is not a
      // CardUniqueIdentifierInput fails here with ClassCastException, not with the missing-view
      // message.
      CardUniqueIdentifierInput textInputPartCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputPartCardNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. rootView is passed twice, once as the root
      // and once as containerCardNumberPartEnter.
      return new FragmentCardActivationPanBinding((LinearLayout) rootView,
          buttonCardNumberNext, containerCardNumberPartEnter, imageActivationCardNumber,
          keyboardActivationCardNumber, textActivationCardNumberMessage,
          textInputPartCardNumber, toolbar);
    }
    // Only a break reaches here. With keyboard_activation_card_number absent, for example, the
    // message ends with the package, then :id/keyboard_activation_card_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
