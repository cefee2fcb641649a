/*
 * Binds the single-month cell of the payment calendar, and its only child reference is the month
 * title text. inflate merges view_payment_calendar_month into the given parent and binds that
 * parent. bind wraps any root that has a text_month_title view somewhere below it.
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

public final class ViewPaymentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textMonthTitle;

  private ViewPaymentCalendarMonthBinding(@NonNull View rootView,
      @NonNull MaterialTextView textMonthTitle) {
    this.rootView = rootView;
    this.textMonthTitle = textMonthTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCalendarMonthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With a single lookup, a break always reports text_month_title.
    missingId: {
      id = R.id.text_month_title;
      MaterialTextView textMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthTitle == null) {
        break missingId;
      }

      return new ViewPaymentCalendarMonthBinding(rootView, textMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because inflation adds the views into
    // this parent and the binding then treats it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(int, ViewGroup) attaches the inflated views to parent, so bind then searches the
    // parent's subtree and getRoot returns the parent.
    inflater.inflate(R.layout.view_payment_calendar_month, parent);
    return bind(parent);
  }
}
