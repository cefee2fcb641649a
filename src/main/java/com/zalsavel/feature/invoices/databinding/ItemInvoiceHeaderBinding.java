/*
 * Holds typed references to the title and update-date text views of the item_invoice_header
 * layout, whose root must be a LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, add the result to the parent only when asked, and hand the new root to bind. bind
 * looks up each child by id and either builds the binding or throws an exception naming the
 * missing view.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textUpdateDate;

  private ItemInvoiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textUpdateDate) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textUpdateDate = textUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the layout's own root rather than the
    // parent, so bind receives that root. A given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_update_date;
      MaterialTextView textUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemInvoiceHeaderBinding((LinearLayout) rootView, textTitle, textUpdateDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
