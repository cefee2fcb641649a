/*
 * Wraps view_currency_exchange_order_detail, a LinearLayout root holding two plain TextViews, one
 * for a title and one for a value. Both inflate overloads produce the root and hand it to bind.
 * bind looks up the title then the value beneath the root. It builds the binding only when both
 * exist and otherwise throws, naming the first missing ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewCurrencyExchangeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  private ViewCurrencyExchangeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the following addView and bind both work on this same root
    // object.
    View root = inflater.inflate(R.layout.view_currency_exchange_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyExchangeOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // If both IDs are missing, id holds R.id.text_title at the break, so the message names
    // text_title.
    missingId: {
      id = R.id.text_title;
      // The search is limited to this root, so the same text_title ID used in other layouts does
      // not clash.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewCurrencyExchangeOrderDetailBinding((LinearLayout) rootView, textTitle,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
