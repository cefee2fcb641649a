/*
 * Gives typed access to the twelve required views of the product-credit layout. These are an
 * insurance block (container, title, subtitle, link), a close button, credit and paid-out icons, a
 * progress view for payment size, and texts for name, next payment, paid-off state and payment
 * size. bind resolves every ID in declaration order and builds the holder only when all twelve
 * exist; otherwise it throws, naming the first missing one. inflate attaches the layout to a
 * caller-supplied parent and binds that parent, so that parent is what getRoot returns.
 */
package com.zalsavel.feature.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credits.R;
import com.zalsavel.uicomponent.loading.CustomProgressView;

import java.util.Objects;

public final class ViewProductCreditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, which after inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ConstraintLayout, so the element with this ID must be one or a subclass, or the
   * assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout backgroundInsurance;

  @NonNull
  public final AppCompatImageButton iconClose;

  @NonNull
  public final AppCompatImageView iconCredit;

  @NonNull
  public final AppCompatImageView iconPaidOut;

  /**
   * Custom progress widget from the shared UI component module; bind casts the found view to this
   * type, so the layout must use it for this ID.
   */
  @NonNull
  public final CustomProgressView progressPaymentSize;

  @NonNull
  public final MaterialTextView textInsuranceLink;

  @NonNull
  public final MaterialTextView textInsuranceSubtitle;

  @NonNull
  public final MaterialTextView textInsuranceTitle;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textNextPayment;

  @NonNull
  public final MaterialTextView textPaidOff;

  @NonNull
  public final MaterialTextView textPaymentSize;

  /**
   * Private so instances come only from bind, which guarantees every argument is a non-null view
   * found under rootView.
   */
  private ViewProductCreditBinding(@NonNull View rootView,
      @NonNull ConstraintLayout backgroundInsurance, @NonNull AppCompatImageButton iconClose,
      @NonNull AppCompatImageView iconCredit, @NonNull AppCompatImageView iconPaidOut,
      @NonNull CustomProgressView progressPaymentSize,
      @NonNull MaterialTextView textInsuranceLink,
      @NonNull MaterialTextView textInsuranceSubtitle,
      @NonNull MaterialTextView textInsuranceTitle, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textNextPayment, @NonNull MaterialTextView textPaidOff,
      @NonNull MaterialTextView textPaymentSize) {
    this.rootView = rootView;
    this.backgroundInsurance = backgroundInsurance;
    this.iconClose = iconClose;
    this.iconCredit = iconCredit;
    this.iconPaidOut = iconPaidOut;
    this.progressPaymentSize = progressPaymentSize;
    this.textInsuranceLink = textInsuranceLink;
    this.textInsuranceSubtitle = textInsuranceSubtitle;
    this.textInsuranceTitle = textInsuranceTitle;
    this.textName = textName;
    this.textNextPayment = textNextPayment;
    this.textPaidOff = textPaidOff;
    this.textPaymentSize = textPaymentSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCreditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // The block either returns a complete instance or falls through with id set to the first
    // lookup that returned null. For example, if only text_name is absent, the eight earlier
    // lookups succeed and the exception names text_name.
    missingId: {
      id = R.id.background_insurance;
      ConstraintLayout backgroundInsurance = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInsurance == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_credit;
      AppCompatImageView iconCredit = ViewBindings.findChildViewById(rootView, id);
      if (iconCredit == null) {
        break missingId;
      }

      id = R.id.icon_paid_out;
      AppCompatImageView iconPaidOut = ViewBindings.findChildViewById(rootView, id);
      if (iconPaidOut == null) {
        break missingId;
      }

      id = R.id.progress_payment_size;
      CustomProgressView progressPaymentSize = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentSize == null) {
        break missingId;
      }

      id = R.id.text_insurance_link;
      MaterialTextView textInsuranceLink = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceLink == null) {
        break missingId;
      }

      id = R.id.text_insurance_subtitle;
      MaterialTextView textInsuranceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceSubtitle == null) {
        break missingId;
      }

      id = R.id.text_insurance_title;
      MaterialTextView textInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_next_payment;
      MaterialTextView textNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (textNextPayment == null) {
        break missingId;
      }

      id = R.id.text_paid_off;
      MaterialTextView textPaidOff = ViewBindings.findChildViewById(rootView, id);
      if (textPaidOff == null) {
        break missingId;
      }

      id = R.id.text_payment_size;
      MaterialTextView textPaymentSize = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentSize == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new ViewProductCreditBinding(rootView, backgroundInsurance, iconClose, iconCredit,
          iconPaidOut, progressPaymentSize, textInsuranceLink, textInsuranceSubtitle, textInsuranceTitle,
          textName, textNextPayment, textPaidOff, textPaymentSize);
    }
    // id still holds the failing lookup's ID, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCreditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because inflation attaches
    // into it and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // no separate addView call is needed.
    inflater.inflate(R.layout.view_product_credit, parent);
    // Binding the parent rather than an inflated child means the lookups search everything under
    // parent, including views it already held.
    return ViewProductCreditBinding.bind(parent);
  }
}
