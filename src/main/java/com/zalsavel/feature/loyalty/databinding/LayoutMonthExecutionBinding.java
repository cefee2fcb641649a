/*
 * Binds the month execution section: a calendar image, a title text, a MonthView progress widget,
 * two divider views and two plain views for the condition done and not-done states. The root is a
 * ConstraintLayout. inflate creates the section, optionally adds it to a parent, and passes it to
 * bind. bind is also called directly on an existing view when the section is embedded, as
 * ItemSingleIndicatorBinding does with its container_calendar child. The seven children are looked
 * up in a fixed order, and the first missing one raises a NullPointerException naming its id.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;
import com.zalsavel.uicomponent.date.month.MonthView;

public final class LayoutMonthExecutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCalendar;

  /**
   * A MonthView from the shared UI component package; bind requires the view at month_progress to
   * be of that type.
   */
  @NonNull
  public final MonthView monthProgress;

  @NonNull
  public final MaterialTextView textCalendarTitle;

  @NonNull
  public final View viewCalendarBottomDivider;

  @NonNull
  public final View viewCalendarTopDivider;

  @NonNull
  public final View viewLoyaltyConditionHasBeenDone;

  @NonNull
  public final View viewLoyaltyConditionHasNotBeenDone;

  private LayoutMonthExecutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCalendar, @NonNull MonthView monthProgress,
      @NonNull MaterialTextView textCalendarTitle, @NonNull View viewCalendarBottomDivider,
      @NonNull View viewCalendarTopDivider, @NonNull View viewLoyaltyConditionHasBeenDone,
      @NonNull View viewLoyaltyConditionHasNotBeenDone) {
    this.rootView = rootView;
    this.imageCalendar = imageCalendar;
    this.monthProgress = monthProgress;
    this.textCalendarTitle = textCalendarTitle;
    this.viewCalendarBottomDivider = viewCalendarBottomDivider;
    this.viewCalendarTopDivider = viewCalendarTopDivider;
    this.viewLoyaltyConditionHasBeenDone = viewLoyaltyConditionHasBeenDone;
    this.viewLoyaltyConditionHasNotBeenDone = viewLoyaltyConditionHasNotBeenDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root before constructing the binding.
    return rootView;
  }

  @NonNull
  public static LayoutMonthExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached section that has no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the section's own root rather
    // than the parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_month_execution, parent, false);
    if (attachToParent) {
      // Adds the section to the parent only on request, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthExecutionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // All seven lookups share the failure path below. For instance, if only
    // view_calendar_top_divider is absent, the first four lookups succeed and the fifth breaks out
    // with id equal to R.id.view_calendar_top_divider.
    missingId: {
      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.month_progress;
      MonthView monthProgress = ViewBindings.findChildViewById(rootView, id);
      if (monthProgress == null) {
        break missingId;
      }

      id = R.id.text_calendar_title;
      MaterialTextView textCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCalendarTitle == null) {
        break missingId;
      }

      id = R.id.view_calendar_bottom_divider;
      View viewCalendarBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_calendar_top_divider;
      View viewCalendarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarTopDivider == null) {
        break missingId;
      }

      id = R.id.view_loyalty_condition_has_been_done;
      View viewLoyaltyConditionHasBeenDone = ViewBindings.findChildViewById(rootView, id);
      if (viewLoyaltyConditionHasBeenDone == null) {
        break missingId;
      }

      id = R.id.view_loyalty_condition_has_not_been_done;
      View viewLoyaltyConditionHasNotBeenDone = ViewBindings.findChildViewById(rootView, id);
      if (viewLoyaltyConditionHasNotBeenDone == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMonthExecutionBinding((ConstraintLayout) rootView, imageCalendar,
          monthProgress, textCalendarTitle, viewCalendarBottomDivider, viewCalendarTopDivider,
          viewLoyaltyConditionHasBeenDone, viewLoyaltyConditionHasNotBeenDone);
    }
    // Resolves the id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
