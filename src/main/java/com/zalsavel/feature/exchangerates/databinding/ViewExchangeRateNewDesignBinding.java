/*
 * Wraps the exchange-rate row layout and gives typed access to its icon, name, buy-rate and
 * sale-rate views. The inflate overloads build the layout and hand the root to bind, which finds
 * each child by ID in a fixed order and fails on the first one missing. The finished binding holds
 * only references found once, so later code reads the fields without further lookups.
 */
package com.zalsavel.feature.exchangerates.databinding;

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
import com.zalsavel.feature.exchangerates.R;

public final class ViewExchangeRateNewDesignBinding implements ViewBinding {

  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child found by bind and never null once the constructor runs.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textBuyRate;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textSaleRate;

  private ViewExchangeRateNewDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textBuyRate,
      @NonNull MaterialTextView textName, @NonNull MaterialTextView textSaleRate) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textBuyRate = textBuyRate;
    this.textName = textName;
    this.textSaleRate = textSaleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeRateNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the layout gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeRateNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are resolved
    // against it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_exchange_rate_new_design, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExchangeRateNewDesignBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.image_icon;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_buy_rate;
      MaterialTextView textBuyRate = ViewBindings.findChildViewById(rootView, id);
      if (textBuyRate == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_sale_rate;
      MaterialTextView textSaleRate = ViewBindings.findChildViewById(rootView, id);
      if (textSaleRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewExchangeRateNewDesignBinding((LinearLayout) rootView, imageIcon, textBuyRate,
          textName, textSaleRate);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in a form that can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
