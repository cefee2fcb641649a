/*
 * Binds the fragment_manage_subscriptions layout, a LinearLayout root with four required children:
 * an ActionButton, two TextInput fields and a Toolbar. inflate builds the view and hands it to
 * bind, which resolves each child by ID in turn and throws at the first absent one. Callers get
 * either a binding with all four references set or an exception.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.invoices.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.input.TextInput;

public final class FragmentManageSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton buttonAction;

  @NonNull
  public final TextInput inputDocumentNumber;

  @NonNull
  public final TextInput inputSubscriptionName;

  @NonNull
  public final Toolbar toolbar;

  private FragmentManageSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton buttonAction, @NonNull TextInput inputDocumentNumber,
      @NonNull TextInput inputSubscriptionName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.inputDocumentNumber = inputDocumentNumber;
    this.inputSubscriptionName = inputSubscriptionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root instead of the parent, which bind
    // needs; attaching happens afterwards so it follows attachToParent.
    View root = inflater.inflate(R.layout.fragment_manage_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Lookups run in the order button_action, input_document_number, input_subscription_name,
    // toolbar. If only toolbar is absent, id is R.id.toolbar at the break and the three views
    // already found are discarded.
    missingId: {
      id = R.id.button_action;
      ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.input_document_number;
      TextInput inputDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputDocumentNumber == null) {
        break missingId;
      }

      id = R.id.input_subscription_name;
      TextInput inputSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (inputSubscriptionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentManageSubscriptionsBinding((LinearLayout) rootView, buttonAction,
          inputDocumentNumber, inputSubscriptionName, toolbar);
    }
    // Only a break reaches this; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
