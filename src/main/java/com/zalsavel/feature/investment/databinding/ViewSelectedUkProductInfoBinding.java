/*
 * Binds the selected product info layout, whose root is a FrameLayout, to its more-info text and
 * three description texts. Unlike merged layouts, inflate here creates a new root view, optionally
 * adds it to a parent, and binds that new root. bind casts the root to FrameLayout, so it expects
 * a view whose top-level view is that layout's own root.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;

public final class ViewSelectedUkProductInfoBinding implements ViewBinding {
  /**
   * The layout's own top-level view; inflate always makes a new one, so it is never the caller's
   * parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonMoreInfo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textIncrease;

  @NonNull
  public final TextView textInterestRate;

  private ViewSelectedUkProductInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonMoreInfo, @NonNull TextView textDescription,
      @NonNull TextView textIncrease, @NonNull TextView textInterestRate) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.textDescription = textDescription;
    this.textIncrease = textIncrease;
    this.textInterestRate = textInterestRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedUkProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedUkProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attach is false so
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.view_selected_uk_product_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedUkProductInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button_more_info;
      TextView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_increase;
      TextView textIncrease = ViewBindings.findChildViewById(rootView, id);
      if (textIncrease == null) {
        break missingId;
      }

      id = R.id.text_interest_rate;
      TextView textInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (textInterestRate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when all four children
      // were found.
      return new ViewSelectedUkProductInfoBinding((FrameLayout) rootView, buttonMoreInfo,
          textDescription, textIncrease, textInterestRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
