/*
 * Binds the view_scheme_card_header layout: a LinearLayout root plus two ImageViews and one
 * MaterialTextView found by ID beneath it. inflate builds the tree and passes it to bind. bind
 * looks up each child in a fixed order and builds the binding only if all three exist; otherwise
 * it throws, naming the first ID it could not find.
 */
package com.zalsavel.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.legacy.R;

public final class ViewSchemeCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSchemeCardBankLogo;

  @NonNull
  public final ImageView imageSchemeCardPayment;

  @NonNull
  public final MaterialTextView textSchemeCardAnyBank;

  private ViewSchemeCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSchemeCardBankLogo, @NonNull ImageView imageSchemeCardPayment,
      @NonNull MaterialTextView textSchemeCardAnyBank) {
    this.rootView = rootView;
    this.imageSchemeCardBankLogo = imageSchemeCardBankLogo;
    this.imageSchemeCardPayment = imageSchemeCardPayment;
    this.textSchemeCardAnyBank = textSchemeCardAnyBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchemeCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchemeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.view_scheme_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchemeCardHeaderBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so after a break it names the missing view. For
    // example, a missing payment image reports image_scheme_card_payment even though the bank logo
    // was found.
    int id;
    missingId: {
      id = R.id.image_scheme_card_bank_logo;
      ImageView imageSchemeCardBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageSchemeCardBankLogo == null) {
        break missingId;
      }

      id = R.id.image_scheme_card_payment;
      ImageView imageSchemeCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageSchemeCardPayment == null) {
        break missingId;
      }

      id = R.id.text_scheme_card_any_bank;
      MaterialTextView textSchemeCardAnyBank = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeCardAnyBank == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw.
      return new ViewSchemeCardHeaderBinding((LinearLayout) rootView, imageSchemeCardBankLogo,
          imageSchemeCardPayment, textSchemeCardAnyBank);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
