/*
 * Binds the fourteen views of the view_product_iszh layout to typed fields; the layout's root is a
 * ConstraintLayout. Unlike the merge-style bindings, inflate creates a fresh root view and adds it
 * to a parent only when asked. bind then checks each id in a fixed order and builds the binding
 * only when all of them are present, throwing on the first one that is absent. Every public field
 * is therefore non-null once a binding exists.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

public final class ViewProductIszhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerNextPayment;

  @NonNull
  public final FrameLayout containerPayment;

  @NonNull
  public final LinearLayout containerPaymentExpired;

  @NonNull
  public final AppCompatImageView imageAccountNumber;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textAccountNumber;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textAssetName;

  @NonNull
  public final MaterialTextView textNextPayment;

  @NonNull
  public final MaterialTextView textPaymentExpired;

  @NonNull
  public final MaterialTextView textProgramDuration;

  @NonNull
  public final MaterialTextView textProgramName;

  @NonNull
  public final MaterialTextView textStatus;

  /**
   * Private, and reached only from bind once all fourteen lookups have succeeded.
   */
  private ViewProductIszhBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerNextPayment, @NonNull FrameLayout containerPayment,
      @NonNull LinearLayout containerPaymentExpired, @NonNull AppCompatImageView imageAccountNumber,
      @NonNull AppCompatImageView imageStatus, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textAccountNumber, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textAssetName, @NonNull MaterialTextView textNextPayment,
      @NonNull MaterialTextView textPaymentExpired, @NonNull MaterialTextView textProgramDuration,
      @NonNull MaterialTextView textProgramName, @NonNull MaterialTextView textStatus) {
    this.rootView = rootView;
    this.containerNextPayment = containerNextPayment;
    this.containerPayment = containerPayment;
    this.containerPaymentExpired = containerPaymentExpired;
    this.imageAccountNumber = imageAccountNumber;
    this.imageStatus = imageStatus;
    this.progressBar = progressBar;
    this.textAccountNumber = textAccountNumber;
    this.textAmount = textAmount;
    this.textAssetName = textAssetName;
    this.textNextPayment = textNextPayment;
    this.textPaymentExpired = textPaymentExpired;
    this.textProgramDuration = textProgramDuration;
    this.textProgramName = textProgramName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductIszhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductIszhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always stops the inflater from attaching the root. When parent is non-null it
    // only supplies layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_product_iszh, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws an NPE.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root itself is bound, not the parent, so getRoot returns the layout's own
    // ConstraintLayout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewProductIszhBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order. Suppose the three containers and image_account_number are found
    // but image_status is not. Then id is R.id.image_status when the break fires, the nine later
    // ids are not searched, and the message names image_status.
    missingId: {
      id = R.id.container_next_payment;
      LinearLayout containerNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerNextPayment == null) {
        break missingId;
      }

      id = R.id.container_payment;
      FrameLayout containerPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPayment == null) {
        break missingId;
      }

      id = R.id.container_payment_expired;
      LinearLayout containerPaymentExpired = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentExpired == null) {
        break missingId;
      }

      id = R.id.image_account_number;
      AppCompatImageView imageAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountNumber == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_account_number;
      MaterialTextView textAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_asset_name;
      MaterialTextView textAssetName = ViewBindings.findChildViewById(rootView, id);
      if (textAssetName == null) {
        break missingId;
      }

      id = R.id.text_next_payment;
      MaterialTextView textNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (textNextPayment == null) {
        break missingId;
      }

      id = R.id.text_payment_expired;
      MaterialTextView textPaymentExpired = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentExpired == null) {
        break missingId;
      }

      id = R.id.text_program_duration;
      MaterialTextView textProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (textProgramDuration == null) {
        break missingId;
      }

      id = R.id.text_program_name;
      MaterialTextView textProgramName = ViewBindings.findChildViewById(rootView, id);
      if (textProgramName == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing view is reported before
      // a wrong root type. A rootView that holds all the ids but is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ViewProductIszhBinding((ConstraintLayout) rootView, containerNextPayment,
          containerPayment, containerPaymentExpired, imageAccountNumber, imageStatus, progressBar,
          textAccountNumber, textAmount, textAssetName, textNextPayment, textPaymentExpired,
          textProgramDuration, textProgramName, textStatus);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
