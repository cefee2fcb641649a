/*
 * Inflates the month layout, whose root view is itself a CalendarGridView, and exposes that grid.
 * Unlike the merge-style bindings, inflate builds a new root without attaching it and then adds it
 * to the parent only when asked. bind does no child lookup and simply casts the given view, so the
 * root and the calendarGrid field are the same object.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.date.month.CalendarGridView;

public final class ViewMonthBinding implements ViewBinding {
  @NonNull
  private final CalendarGridView rootView;

  @NonNull
  public final CalendarGridView calendarGrid;

  private ViewMonthBinding(@NonNull CalendarGridView rootView, @NonNull CalendarGridView calendar) {
    this.rootView = rootView;
    this.calendarGrid = calendar;
  }

  @Override
  @NonNull
  public CalendarGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters, while leaving
    // the choice to attach to the code below.
    View root = inflater.inflate(R.layout.view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the cast below would otherwise let a null through
    // to both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CalendarGridView fails here with a ClassCastException.
    CalendarGridView calendar = (CalendarGridView) rootView;

    return new ViewMonthBinding((CalendarGridView) rootView, calendar);
  }
}
