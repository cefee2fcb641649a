/*
 * Gives typed access to the calendar layout's date text, title, icon and the view whose ID is
 * view. inflate adds the layout's content into a parent the caller supplies and binds that parent,
 * so the binding's root is the parent itself. bind can also be called on its own for any view that
 * already contains the four IDs. Lookups run in the declared order, and the first one that returns
 * null ends binding with an exception naming that ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView calendarDateText;

  @NonNull
  public final MaterialTextView calendarTitle;

  @NonNull
  public final ImageView imageCalendarIcon;

  @NonNull
  public final View view;

  private ViewCalendarBinding(@NonNull View rootView, @NonNull MaterialTextView calendarDateText,
      @NonNull MaterialTextView calendarTitle, @NonNull ImageView imageCalendarIcon,
      @NonNull View view) {
    this.rootView = rootView;
    this.calendarDateText = calendarDateText;
    this.calendarTitle = calendarTitle;
    this.imageCalendarIcon = imageCalendarIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps straight to the exception after the block and skips the
    // constructor, and id keeps the last value assigned, which is the missing ID. For example, a
    // layout without image_calendar_icon fails at that check even when calendar_date_text and
    // calendar_title were found.
    missingId: {
      id = R.id.calendar_date_text;
      MaterialTextView calendarDateText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateText == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      MaterialTextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.image_calendar_icon;
      ImageView imageCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendarIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewCalendarBinding(rootView, calendarDateText, calendarTitle, imageCalendarIcon,
          view);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is added into it and then bound as the root; no
    // overload works without one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_calendar, parent);
    return bind(parent);
  }
}
