/*
 * Binds a check box and a text view from the view_check_box_clickable_span layout to fields. The
 * only inflate puts the layout's views into the required parent and binds the parent, and bind
 * needs both children before it builds the object.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewCheckBoxClickableSpanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkboxView;

  @NonNull
  public final MaterialTextView textHtmlDescription;

  private ViewCheckBoxClickableSpanBinding(@NonNull View rootView,
      @NonNull CheckBox checkboxView, @NonNull MaterialTextView textHtmlDescription) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.textHtmlDescription = textHtmlDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckBoxClickableSpanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message parent before inflating, so a null parent never
    // reaches the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_check_box_clickable_span, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckBoxClickableSpanBinding bind(@NonNull View rootView) {
    int id;
    // checkbox_view is looked up before text_html_description, so when both are missing the error
    // names checkbox_view; id carries whichever lookup failed out of the block.
    missingId: {
      id = R.id.checkbox_view;
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.text_html_description;
      MaterialTextView textHtmlDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHtmlDescription == null) {
        break missingId;
      }

      return new ViewCheckBoxClickableSpanBinding(rootView, checkboxView, textHtmlDescription);
    }
    // Turns the numeric ID into its resource name so the message shows the ID's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
