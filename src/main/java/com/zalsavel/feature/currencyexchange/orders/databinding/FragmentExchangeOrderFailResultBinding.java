/*
 * Inflates the exchange-order failure result layout and binds seven required children
 * (back-to-selection container, error card, two images, three text views) to public final fields
 * behind ViewBinding's getRoot. The two inflate overloads end in bind, which looks up each child
 * by ID in declaration order. If a child is missing, bind throws a NullPointerException naming the
 * first absent one, so a constructed binding always holds all seven views.
 */
package com.zalsavel.feature.currencyexchange.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.currencyexchange.orders.R;

public final class FragmentExchangeOrderFailResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View containerBackToSelection;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final AppCompatImageView imageBackIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textBackTo;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind once every lookup has returned a non-null view.
   */
  private FragmentExchangeOrderFailResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerBackToSelection, @NonNull CardView containerError,
      @NonNull AppCompatImageView imageBackIcon, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textBackTo, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.containerBackToSelection = containerBackToSelection;
    this.containerError = containerError;
    this.imageBackIcon = imageBackIcon;
    this.imageIcon = imageIcon;
    this.textBackTo = textBackTo;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeOrderFailResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and ignores any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeOrderFailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step, so the returned root
    // is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_exchange_order_fail_result, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeOrderFailResultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // Only a break leaves this labeled block, because the success path returns inside it, so id at
    // the throw names the failing child. For example, if text_back_to is missing, the first four
    // lookups pass, id becomes text_back_to, and the message names that resource while the later
    // text views are never looked up.
    missingId: {
      id = R.id.container_back_to_selection;
      // Typed only as View, so any view class under this ID is accepted.
      View containerBackToSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerBackToSelection == null) {
        break missingId;
      }

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.image_back_icon;
      // The declared AppCompatImageView type must match the inflated class for this ID, or the
      // assignment throws ClassCastException despite the view existing.
      AppCompatImageView imageBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBackIcon == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_back_to;
      MaterialTextView textBackTo = ViewBindings.findChildViewById(rootView, id);
      if (textBackTo == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be that type or
      // ClassCastException is thrown.
      return new FragmentExchangeOrderFailResultBinding((ConstraintLayout) rootView,
          containerBackToSelection, containerError, imageBackIcon, imageIcon, textBackTo,
          textDescription, textTitle);
    }
    // getResourceName gives the package:type/entry name, which is reported in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
