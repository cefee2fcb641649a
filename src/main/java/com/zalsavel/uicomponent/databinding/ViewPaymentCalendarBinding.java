/*
 * Binds the payment calendar layout, which holds a months carousel, previous and next arrows, a
 * month title and a month description with its skeleton placeholder and a Barrier. inflate merges
 * view_payment_calendar into the given parent and binds that parent, so the parent becomes the
 * root. bind can also wrap an existing root. All seven children are required, and bind stops at
 * the first one it cannot find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.calendar.MonthsCarouselView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ViewPaymentCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MonthsCarouselView carouselMonths;

  @NonNull
  public final ImageView imageNextMonth;

  @NonNull
  public final ImageView imagePreviousMonth;

  /**
   * A constraint Barrier is bound like any other child, so the layout must give it the
   * month_description_barrier id or bind fails.
   */
  @NonNull
  public final Barrier monthDescriptionBarrier;

  @NonNull
  public final SkeletonView skeletonMonthDescription;

  @NonNull
  public final MaterialTextView textMonthDescription;

  @NonNull
  public final MaterialTextView textMonthTitle;

  private ViewPaymentCalendarBinding(@NonNull View rootView,
      @NonNull MonthsCarouselView carouselMonths, @NonNull ImageView imageNextMonth,
      @NonNull ImageView imagePreviousMonth, @NonNull Barrier monthDescriptionBarrier,
      @NonNull SkeletonView skeletonMonthDescription,
      @NonNull MaterialTextView textMonthDescription, @NonNull MaterialTextView textMonthTitle) {
    this.rootView = rootView;
    this.carouselMonths = carouselMonths;
    this.imageNextMonth = imageNextMonth;
    this.imagePreviousMonth = imagePreviousMonth;
    this.monthDescriptionBarrier = monthDescriptionBarrier;
    this.skeletonMonthDescription = skeletonMonthDescription;
    this.textMonthDescription = textMonthDescription;
    this.textMonthTitle = textMonthTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The seven lookups run in field order, and id is reassigned before each one. For example, if
    // image_previous_month is the first view not found, the four lookups after it never run and
    // its resource name goes into the message.
    missingId: {
      id = R.id.carousel_months;
      MonthsCarouselView carouselMonths = ViewBindings.findChildViewById(rootView, id);
      if (carouselMonths == null) {
        break missingId;
      }

      id = R.id.image_next_month;
      ImageView imageNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMonth == null) {
        break missingId;
      }

      id = R.id.image_previous_month;
      ImageView imagePreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviousMonth == null) {
        break missingId;
      }

      id = R.id.month_description_barrier;
      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not a Barrier throws ClassCastException instead of reaching the null check.
      Barrier monthDescriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (monthDescriptionBarrier == null) {
        break missingId;
      }

      id = R.id.skeleton_month_description;
      SkeletonView skeletonMonthDescription = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthDescription == null) {
        break missingId;
      }

      id = R.id.text_month_description;
      MaterialTextView textMonthDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMonthDescription == null) {
        break missingId;
      }

      id = R.id.text_month_title;
      MaterialTextView textMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned views, which keeps every
      // @NonNull field filled.
      return new ViewPaymentCalendarBinding(rootView, carouselMonths, imageNextMonth,
          imagePreviousMonth, monthDescriptionBarrier, skeletonMonthDescription,
          textMonthDescription, textMonthTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation, since the layout's
    // views are added into this parent and it then serves as the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_payment_calendar, parent);
    return bind(parent);
  }
}
