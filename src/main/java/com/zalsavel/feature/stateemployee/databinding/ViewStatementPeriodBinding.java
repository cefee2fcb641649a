/*
 * Binds the view_statement_period layout's calendar icon and three text views to typed fields,
 * either by inflating the layout into a parent or by searching an existing view. inflate attaches
 * the layout to the parent and then hands that parent to bind. bind checks the four ids in a fixed
 * order, and the first one it can't find stops it with a NullPointerException.
 */
package com.zalsavel.feature.stateemployee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.stateemployee.R;

import java.util.Objects;

public final class ViewStatementPeriodBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final MaterialTextView singleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView valueTextView;

  private ViewStatementPeriodBinding(@NonNull View rootView, @NonNull ImageView calendarIcon,
      @NonNull MaterialTextView singleTextView, @NonNull MaterialTextView titleTextView,
      @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.singleTextView = singleTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatementPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated,
    // because the layout is always attached to a parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload adds the inflated views to parent, so bind can then find
    // them by searching parent itself.
    inflater.inflate(R.layout.view_statement_period, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatementPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block before the constructor is reached, and the block
    // otherwise ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.single_text_view;
      MaterialTextView singleTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewStatementPeriodBinding(rootView, calendarIcon, singleTextView, titleTextView,
          valueTextView);
    }
    // Turns the last recorded id into its resource name, so a missing title view is reported by
    // the title_text_view entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
