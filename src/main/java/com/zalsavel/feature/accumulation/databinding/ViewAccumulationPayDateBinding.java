/*
 * Gives typed access to the calendar image and value text of the pay-date layout. Unlike the other
 * bindings, inflate adds the layout's contents straight into the given parent and then binds that
 * parent, so the parent becomes the binding's root and must be the view that holds both children.
 * bind throws, naming the first child id it cannot find.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

import java.util.Objects;

public final class ViewAccumulationPayDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final MaterialTextView textValue;

  private ViewAccumulationPayDateBinding(@NonNull View rootView, @NonNull ImageView imageCalendar,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.imageCalendar = imageCalendar;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulationPayDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, which is why bind
    // gets the parent rather than a separate inflated view.
    inflater.inflate(R.layout.view_accumulation_pay_date, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccumulationPayDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.text_value;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewAccumulationPayDateBinding(rootView, imageCalendar, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
