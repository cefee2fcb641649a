/*
 * Binds a layout merged into a given parent that shows an image, two text views and an
 * ActionButton. inflate appends the layout's children to the parent and binds the parent, so the
 * binding's root is that parent. bind resolves the four children in order and builds the binding
 * only if every one of them exists.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.button.ActionButton;

import java.util.Objects;

public final class ViewNoAccumulationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ActionButton buttonOpenAccount;

  @NonNull
  public final ImageView imageMoneyBag;

  @NonNull
  public final MaterialTextView textNoAccumulation;

  @NonNull
  public final MaterialTextView textNoAccumulationDescription;

  private ViewNoAccumulationBinding(@NonNull View rootView,
      @NonNull ActionButton buttonOpenAccount, @NonNull ImageView imageMoneyBag,
      @NonNull MaterialTextView textNoAccumulation,
      @NonNull MaterialTextView textNoAccumulationDescription) {
    this.rootView = rootView;
    this.buttonOpenAccount = buttonOpenAccount;
    this.imageMoneyBag = imageMoneyBag;
    this.textNoAccumulation = textNoAccumulation;
    this.textNoAccumulationDescription = textNoAccumulationDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAccumulationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first. If it is missing, the exception names button_open_account
      // no matter which later views are also absent.
      id = R.id.button_open_account;
      ActionButton buttonOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenAccount == null) {
        break missingId;
      }

      id = R.id.image_money_bag;
      ImageView imageMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imageMoneyBag == null) {
        break missingId;
      }

      id = R.id.text_no_accumulation;
      MaterialTextView textNoAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (textNoAccumulation == null) {
        break missingId;
      }

      // This is the last required view. Reaching the constructor below means all four lookups
      // returned non-null views.
      id = R.id.text_no_accumulation_description;
      MaterialTextView textNoAccumulationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNoAccumulationDescription == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View, matching the case where the
      // parent is any ViewGroup.
      return new ViewNoAccumulationBinding(rootView, buttonOpenAccount, imageMoneyBag,
          textNoAccumulation, textNoAccumulationDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNoAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the content to parent. Its return value is ignored and
    // the parent is bound instead, since the inflated children sit directly under it.
    inflater.inflate(R.layout.view_no_accumulation, parent);
    return bind(parent);
  }
}
