/*
 * Binds item_invoice, whose views are inflated into a caller-supplied parent rather than under a
 * root of their own. inflate attaches them to that parent and binds the parent, so getRoot returns
 * the parent view. bind requires five children: four MaterialTextViews and one MaterialButton. It
 * resolves them by ID in order and throws at the first absent one, so a binding always holds all
 * five non-null references.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView rejected;

  private ItemInvoiceBinding(@NonNull View rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialButton button, @NonNull MaterialTextView date,
      @NonNull MaterialTextView description, @NonNull MaterialTextView rejected) {
    this.rootView = rootView;
    this.amount = amount;
    this.button = button;
    this.date = date;
    this.description = description;
    this.rejected = rejected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views go into it and it serves as the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is ignored since bind receives
    // parent itself.
    inflater.inflate(R.layout.item_invoice, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Lookups go amount, button, date, description, rejected. If amount and button are found but
    // date is missing, the break leaves id as R.id.date and description and rejected are never
    // searched.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rejected;
      MaterialTextView rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any View, including the parent passed by inflate.
      return new ItemInvoiceBinding(rootView, amount, button, date, description, rejected);
    }
    // Only a break reaches this; the message gives the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
