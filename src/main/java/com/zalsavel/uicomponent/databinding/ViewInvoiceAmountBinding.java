/*
 * Attaches the invoice amount layout to a caller-supplied parent and exposes three text views for
 * the amount, the due date and an error line. inflate adds the children to the parent and binds
 * that parent, so the parent is the root. bind looks the views up in the fixed order amount, due
 * date, error. All three must exist. When one is missing, the earlier ones found so far are
 * dropped, and the exception names only the first id that failed.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewInvoiceAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textDueDate;

  @NonNull
  public final MaterialTextView textError;

  private ViewInvoiceAmountBinding(@NonNull View rootView, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textDueDate, @NonNull MaterialTextView textError) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDueDate = textDueDate;
    this.textError = textError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent because the layout has nowhere to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent, so parent is what
    // gets bound.
    inflater.inflate(R.layout.view_invoice_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInvoiceAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Example: if text_due_date is missing, text_amount has already been found, id now holds
    // text_due_date, and the exception names text_due_date.
    missingId: {
      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      MaterialTextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new ViewInvoiceAmountBinding((View) rootView, textAmount, textDueDate, textError);
    }
    // The resource name of the failed id gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
