/*
 * Binds an indicator row with title, description and comment texts and an embedded calendar
 * section, rooted at a ConstraintLayout. The calendar child is not stored as a plain view; it is
 * wrapped in its own LayoutMonthExecutionBinding, so its inner views are validated during the same
 * bind call. inflate creates the row, optionally attaches it to a parent, and hands it to bind.
 * bind stops at the first missing id and throws, naming that id.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

public final class ItemSingleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMonthExecutionBinding containerCalendar;

  @NonNull
  public final MaterialTextView textIndicatorComment;

  @NonNull
  public final MaterialTextView textIndicatorDescription;

  @NonNull
  public final MaterialTextView textIndicatorTitle;

  private ItemSingleIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMonthExecutionBinding containerCalendar,
      @NonNull MaterialTextView textIndicatorComment,
      @NonNull MaterialTextView textIndicatorDescription,
      @NonNull MaterialTextView textIndicatorTitle) {
    this.rootView = rootView;
    this.containerCalendar = containerCalendar;
    this.textIndicatorComment = textIndicatorComment;
    this.textIndicatorDescription = textIndicatorDescription;
    this.textIndicatorTitle = textIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root passed to bind is the row itself. The parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_single_indicator, parent, false);
    if (attachToParent) {
      // Attachment happens only when the caller asks for it, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleIndicatorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in order: calendar, comment, description, title. The first null breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.container_calendar;
      View containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }
      // Binding the nested layout here can throw on its own, naming the calendar layout's missing
      // child. That happens before the text views of this row are even checked.
      LayoutMonthExecutionBinding binding_containerCalendar = LayoutMonthExecutionBinding.bind(containerCalendar);

      id = R.id.text_indicator_comment;
      MaterialTextView textIndicatorComment = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorComment == null) {
        break missingId;
      }

      id = R.id.text_indicator_description;
      MaterialTextView textIndicatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorDescription == null) {
        break missingId;
      }

      id = R.id.text_indicator_title;
      MaterialTextView textIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemSingleIndicatorBinding((ConstraintLayout) rootView, binding_containerCalendar,
          textIndicatorComment, textIndicatorDescription, textIndicatorTitle);
    }
    // Only the direct children of this row end up here; a failure inside the calendar section has
    // already thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
