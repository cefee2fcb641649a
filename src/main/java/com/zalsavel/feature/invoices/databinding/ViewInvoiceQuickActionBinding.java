/*
 * Wraps the view_invoice_quick_action layout, whose root is a ConstraintLayout, and exposes its
 * icon, sum and title views. The inflate overloads create the layout detached, optionally add it
 * to a parent, and pass the root to bind. bind resolves each child by id and constructs the
 * binding, or throws with the resource name of the first view not found.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.invoices.R;

public final class ViewInvoiceQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the container is the layout root itself, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout containerInvoice;

  @NonNull
  public final ImageView imageInvoiceIcon;

  @NonNull
  public final TextView textInvoiceSum;

  @NonNull
  public final TextView textInvoiceTitle;

  private ViewInvoiceQuickActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerInvoice, @NonNull ImageView imageInvoiceIcon,
      @NonNull TextView textInvoiceSum, @NonNull TextView textInvoiceTitle) {
    this.rootView = rootView;
    this.containerInvoice = containerInvoice;
    this.imageInvoiceIcon = imageInvoiceIcon;
    this.textInvoiceSum = textInvoiceSum;
    this.textInvoiceTitle = textInvoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's layout_ attributes are not turned into layout
    // parameters, since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceQuickActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // containerInvoice is taken from the root by a cast rather than looked up, so it needs no
      // null check and cannot trigger the missing-view exception.
      ConstraintLayout containerInvoice = (ConstraintLayout) rootView;

      id = R.id.image_invoice_icon;
      ImageView imageInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.text_invoice_sum;
      TextView textInvoiceSum = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceSum == null) {
        break missingId;
      }

      id = R.id.text_invoice_title;
      TextView textInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceTitle == null) {
        break missingId;
      }

      return new ViewInvoiceQuickActionBinding((ConstraintLayout) rootView, containerInvoice,
          imageInvoiceIcon, textInvoiceSum, textInvoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
