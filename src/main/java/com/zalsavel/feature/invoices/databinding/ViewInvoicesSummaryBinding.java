/*
 * Binds the view_invoices_summary layout: a ConstraintLayout holding a barrier, two groups, three
 * invoice icon images, a count text and two icon background views. The inflate overloads create
 * the layout detached, optionally add it to a parent, and pass its root to bind. bind looks up
 * each child by id in a fixed order and takes the container from the root by a cast. It then
 * either builds the binding from all ten references or throws an exception naming the first
 * missing id.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.invoices.R;

public final class ViewInvoicesSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views, but they are looked up by id like any
   * other child, so leaving either out of the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout containerInvoices;

  /**
   * Only the second and third icons have a Group field; the first icon has none here, so there is
   * no group through which to toggle its visibility.
   */
  @NonNull
  public final Group groupIconSecond;

  @NonNull
  public final Group groupIconThird;

  @NonNull
  public final ImageView imageInvoiceIconFirst;

  @NonNull
  public final ImageView imageInvoiceIconSecond;

  @NonNull
  public final ImageView imageInvoiceIconThird;

  @NonNull
  public final TextView textInvoicesCount;

  /**
   * Background views exist only for the first and second icons; the third icon has no background
   * field in this binding.
   */
  @NonNull
  public final View viewInvoiceIconBackgroundFirst;

  @NonNull
  public final View viewInvoiceIconBackgroundSecond;

  private ViewInvoicesSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout containerInvoices, @NonNull Group groupIconSecond,
      @NonNull Group groupIconThird, @NonNull ImageView imageInvoiceIconFirst,
      @NonNull ImageView imageInvoiceIconSecond, @NonNull ImageView imageInvoiceIconThird,
      @NonNull TextView textInvoicesCount, @NonNull View viewInvoiceIconBackgroundFirst,
      @NonNull View viewInvoiceIconBackgroundSecond) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerInvoices = containerInvoices;
    this.groupIconSecond = groupIconSecond;
    this.groupIconThird = groupIconThird;
    this.imageInvoiceIconFirst = imageInvoiceIconFirst;
    this.imageInvoiceIconSecond = imageInvoiceIconSecond;
    this.imageInvoiceIconThird = imageInvoiceIconThird;
    this.textInvoicesCount = textInvoicesCount;
    this.viewInvoiceIconBackgroundFirst = viewInvoiceIconBackgroundFirst;
    this.viewInvoiceIconBackgroundSecond = viewInvoiceIconBackgroundSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoicesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoicesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so inflate can build layout parameters for the root;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.view_invoices_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoicesSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This cast sits where its name falls in the alphabetical order of the fields.
      // containerInvoices is the root itself, so it shares identity with rootView and never causes
      // the missing-view branch.
      ConstraintLayout containerInvoices = (ConstraintLayout) rootView;

      id = R.id.group_icon_second;
      Group groupIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIconSecond == null) {
        break missingId;
      }

      id = R.id.group_icon_third;
      Group groupIconThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIconThird == null) {
        break missingId;
      }

      id = R.id.image_invoice_icon_first;
      ImageView imageInvoiceIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageInvoiceIconFirst == null) {
        break missingId;
      }

      id = R.id.image_invoice_icon_second;
      ImageView imageInvoiceIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageInvoiceIconSecond == null) {
        break missingId;
      }

      id = R.id.image_invoice_icon_third;
      ImageView imageInvoiceIconThird = ViewBindings.findChildViewById(rootView, id);
      if (imageInvoiceIconThird == null) {
        break missingId;
      }

      id = R.id.text_invoices_count;
      TextView textInvoicesCount = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicesCount == null) {
        break missingId;
      }

      id = R.id.view_invoice_icon_background_first;
      View viewInvoiceIconBackgroundFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceIconBackgroundFirst == null) {
        break missingId;
      }

      id = R.id.view_invoice_icon_background_second;
      View viewInvoiceIconBackgroundSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceIconBackgroundSecond == null) {
        break missingId;
      }

      // rootView is cast a second time here for the constructor; it is the same object already
      // held as containerInvoices.
      return new ViewInvoicesSummaryBinding((ConstraintLayout) rootView, barrier, containerInvoices,
          groupIconSecond, groupIconThird, imageInvoiceIconFirst, imageInvoiceIconSecond,
          imageInvoiceIconThird, textInvoicesCount, viewInvoiceIconBackgroundFirst,
          viewInvoiceIconBackgroundSecond);
    }
    // For example, a layout missing only image_invoice_icon_second passes the first four checks
    // (barrier, both groups and the first icon). It then breaks with id set to that icon, and
    // getResourceName turns the id into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
