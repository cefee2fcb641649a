/*
 * Holds the six child views of the view_open_accumulation_auto_payment_date layout: four text
 * views and two plain Views, under a ConstraintLayout root. Callers either inflate, which builds a
 * fresh root and can attach it to a parent, or bind an existing root. bind resolves the children
 * one by one in a fixed order and builds the binding only when all six are found, so a constructed
 * instance never holds a null field.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewOpenAccumulationAutoPaymentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  /**
   * Declared as View, so a view of any type with this id satisfies the lookup. Only its presence
   * is checked.
   */
  @NonNull
  public final View dividerAfterDate;

  @NonNull
  public final View dividerAfterTitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView title;

  private ViewOpenAccumulationAutoPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull View dividerAfterDate,
      @NonNull View dividerAfterTitle, @NonNull MaterialTextView text,
      @NonNull MaterialTextView textDate, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dividerAfterDate = dividerAfterDate;
    this.dividerAfterTitle = dividerAfterTitle;
    this.text = text;
    this.textDate = textDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so root is always the layout's
    // own top view and bind can cast it. Passing true here would make inflate return parent
    // instead.
    View root = inflater.inflate(R.layout.view_open_accumulation_auto_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentDateBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // Checks run in the order description, divider_after_date, divider_after_title, text,
    // text_date, title. For example, if both text and title are missing, the message names only
    // text.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_after_date;
      View dividerAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterDate == null) {
        break missingId;
      }

      id = R.id.divider_after_title;
      View dividerAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterTitle == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That is checked
      // only after all six lookups pass.
      return new ViewOpenAccumulationAutoPaymentDateBinding((ConstraintLayout) rootView, description,
          dividerAfterDate, dividerAfterTitle, text, textDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
