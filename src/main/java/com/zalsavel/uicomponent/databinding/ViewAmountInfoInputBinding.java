/*
 * Binds an amount-input layout whose views are inflated directly into a caller-supplied parent,
 * which becomes the root. It exposes the title, a description row, an editable amount with its
 * currency label inside a horizontal scroller, check and lock icons, and a divider. inflate adds
 * the views to the non-null parent and calls bind. bind resolves all ten children by ID in
 * declaration order and throws a NullPointerException naming the first one absent.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewAmountInfoInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A LinearLayout distinct from containerAmount below, which is the HorizontalScrollView; the two
   * names differ only in word order.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final MaterialTextView amountCurrency;

  /**
   * The only editable view here, so typed amount input is read through this field.
   */
  @NonNull
  public final EditText amountText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final HorizontalScrollView containerAmount;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * Declared as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final MaterialTextView title;

  private ViewAmountInfoInputBinding(@NonNull View rootView, @NonNull LinearLayout amountContainer,
      @NonNull MaterialTextView amountCurrency, @NonNull EditText amountText,
      @NonNull ImageView checkIcon, @NonNull HorizontalScrollView containerAmount,
      @NonNull MaterialTextView description, @NonNull LinearLayout descriptionContainer,
      @NonNull View divider, @NonNull ImageView lockIcon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountCurrency = amountCurrency;
    this.amountText = amountText;
    this.checkIcon = checkIcon;
    this.containerAmount = containerAmount;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.divider = divider;
    this.lockIcon = lockIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // No attach flag is offered: the views always join parent, and bind then searches parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.view_amount_info_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAmountInfoInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from amount_container to title; for example, if amount_text is
    // absent, id becomes R.id.amount_text, the remaining seven lookups are skipped and that name
    // is reported.
    missingId: {
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, R.id.amount_container);
      if (amountContainer == null) {
        id = R.id.amount_container;
        break missingId;
      }

      MaterialTextView amountCurrency = ViewBindings.findChildViewById(rootView, R.id.amount_currency);
      if (amountCurrency == null) {
        id = R.id.amount_currency;
        break missingId;
      }

      EditText amountText = ViewBindings.findChildViewById(rootView, R.id.amount_text);
      if (amountText == null) {
        id = R.id.amount_text;
        break missingId;
      }

      ImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.check_icon);
      if (checkIcon == null) {
        id = R.id.check_icon;
        break missingId;
      }

      HorizontalScrollView containerAmount = ViewBindings.findChildViewById(rootView, R.id.container_amount);
      if (containerAmount == null) {
        id = R.id.container_amount;
        break missingId;
      }

      MaterialTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        id = R.id.description_container;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView lockIcon = ViewBindings.findChildViewById(rootView, R.id.lock_icon);
      if (lockIcon == null) {
        id = R.id.lock_icon;
        break missingId;
      }

      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when all ten views were found; rootView is stored uncast because the parent
      // can be any View.
      return new ViewAmountInfoInputBinding(rootView, amountContainer, amountCurrency, amountText,
          checkIcon, containerAmount, description, descriptionContainer, divider, lockIcon, title);
    }
    // Converts the recorded ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
