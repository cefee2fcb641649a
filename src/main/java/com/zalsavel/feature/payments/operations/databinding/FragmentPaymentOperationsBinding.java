/*
 * Holds typed references to the views of the fragment_payment_operations layout, whose root must
 * be a FrameLayout. Both inflate overloads inflate the layout and funnel into bind. bind looks up
 * ten required child views by id in a fixed order and builds the binding only when all are
 * present. The first missing view stops the lookup and raises a NullPointerException naming that
 * view's resource, so a returned binding never holds a null field.
 */
package com.zalsavel.feature.payments.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.operations.R;
import com.zalsavel.uicomponent.calendar.PaymentsCalendarView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentPaymentOperationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten view fields are public, final and set once by the constructor; bind guarantees none of
   * them is null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View appbarChangeHandler;

  @NonNull
  public final View bgPayments;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final EpoxyRecyclerView operations;

  @NonNull
  public final PaymentsCalendarView paymentCalendar;

  @NonNull
  public final VerticalSwipeRefreshLayout refresher;

  @NonNull
  public final MaterialTextView textPaymentOperationsError;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind; it stores views that bind has already checked,
   * without checking them again.
   */
  private FragmentPaymentOperationsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View appbarChangeHandler, @NonNull View bgPayments,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imagePlus,
      @NonNull EpoxyRecyclerView operations, @NonNull PaymentsCalendarView paymentCalendar,
      @NonNull VerticalSwipeRefreshLayout refresher,
      @NonNull MaterialTextView textPaymentOperationsError, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarChangeHandler = appbarChangeHandler;
    this.bgPayments = bgPayments;
    this.coordinator = coordinator;
    this.imagePlus = imagePlus;
    this.operations = operations;
    this.paymentCalendar = paymentCalendar;
    this.refresher = refresher;
    this.textPaymentOperationsError = textPaymentOperationsError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflated root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentPaymentOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout
    // parameters suited to the parent without attaching; the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_payment_operations, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOperationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order appbar, appbar_change_handler, bg_payments, coordinator,
    // image_plus, operations, payment_calendar, refresher, text_payment_operations_error and
    // toolbar. Each view is checked right after its lookup, so id always holds the last id tried.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, so a view with this id must be a descendant of
      // the root, not the root itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_change_handler;
      View appbarChangeHandler = ViewBindings.findChildViewById(rootView, id);
      if (appbarChangeHandler == null) {
        break missingId;
      }

      id = R.id.bg_payments;
      View bgPayments = ViewBindings.findChildViewById(rootView, id);
      if (bgPayments == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.operations;
      EpoxyRecyclerView operations = ViewBindings.findChildViewById(rootView, id);
      if (operations == null) {
        break missingId;
      }

      id = R.id.payment_calendar;
      PaymentsCalendarView paymentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (paymentCalendar == null) {
        break missingId;
      }

      id = R.id.refresher;
      VerticalSwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.text_payment_operations_error;
      MaterialTextView textPaymentOperationsError = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentOperationsError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws a ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentPaymentOperationsBinding((FrameLayout) rootView, appbar,
          appbarChangeHandler, bgPayments, coordinator, imagePlus, operations, paymentCalendar,
          refresher, textPaymentOperationsError, toolbar);
    }
    // Reached only through a break, with id set to the first missing view. For example, if appbar
    // and appbar_change_handler are found but bg_payments is not, id is R.id.bg_payments and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
