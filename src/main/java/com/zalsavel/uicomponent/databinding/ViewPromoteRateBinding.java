/*
 * Gives typed access to the promo rate layout: a reload image, an error container, a progress bar,
 * an error text and the rate text. inflate adds the layout's views directly into the given parent
 * and binds that parent, so the binding's root is the caller's ViewGroup, not a new view. bind
 * resolves the five ids in order and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewPromoteRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView promoRateButtonReload;

  @NonNull
  public final LinearLayout promoRateContainerError;

  @NonNull
  public final ProgressBar promoRateProgressBar;

  @NonNull
  public final MaterialTextView promoRateTextError;

  @NonNull
  public final MaterialTextView textPromoRate;

  private ViewPromoteRateBinding(@NonNull View rootView,
      @NonNull ImageView promoRateButtonReload, @NonNull LinearLayout promoRateContainerError,
      @NonNull ProgressBar promoRateProgressBar, @NonNull MaterialTextView promoRateTextError,
      @NonNull MaterialTextView textPromoRate) {
    this.rootView = rootView;
    this.promoRateButtonReload = promoRateButtonReload;
    this.promoRateContainerError = promoRateContainerError;
    this.promoRateProgressBar = promoRateProgressBar;
    this.promoRateTextError = promoRateTextError;
    this.textPromoRate = textPromoRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoteRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.view_promote_rate, parent);
    // The parent, now holding the inflated views, is what bind searches and what getRoot will
    // return.
    return bind(parent);
  }

  @NonNull
  public static ViewPromoteRateBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id pointing at the
    // view that failed.
    missingId: {
      id = R.id.promo_rate_button_reload;
      ImageView promoRateButtonReload = ViewBindings.findChildViewById(rootView, id);
      if (promoRateButtonReload == null) {
        break missingId;
      }

      id = R.id.promo_rate_container_error;
      LinearLayout promoRateContainerError = ViewBindings.findChildViewById(rootView, id);
      if (promoRateContainerError == null) {
        break missingId;
      }

      id = R.id.promo_rate_progress_bar;
      ProgressBar promoRateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promoRateProgressBar == null) {
        break missingId;
      }

      id = R.id.promo_rate_text_error;
      MaterialTextView promoRateTextError = ViewBindings.findChildViewById(rootView, id);
      if (promoRateTextError == null) {
        break missingId;
      }

      id = R.id.text_promo_rate;
      MaterialTextView textPromoRate = ViewBindings.findChildViewById(rootView, id);
      if (textPromoRate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the binding is non-null.
      return new ViewPromoteRateBinding(rootView, promoRateButtonReload, promoRateContainerError,
          promoRateProgressBar, promoRateTextError, textPromoRate);
    }
    // getResourceName converts the numeric id to its resource entry name, so the message
    // identifies the missing view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
