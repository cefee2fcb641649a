/*
 * Binds the week row layout, whose root is itself a CalendarRowView, so no children are looked up
 * and the binding exposes only that root. inflate can create the view detached, with no parent or
 * with one used only while inflating, and then optionally adds it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.date.month.CalendarRowView;

public final class ViewWeekBinding implements ViewBinding {
  @NonNull
  private final CalendarRowView rootView;

  private ViewWeekBinding(@NonNull CalendarRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected explicitly; a non-null view
    // that is not a CalendarRowView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWeekBinding((CalendarRowView) rootView);
  }

  @NonNull
  public static ViewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false the inflater returns the inflated root itself, and parent, if
    // given, only supplies layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
