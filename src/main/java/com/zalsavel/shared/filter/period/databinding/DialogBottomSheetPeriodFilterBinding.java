/*
 * Holds typed references to the views of the period-filter bottom-sheet layout: a LinearLayout
 * root, three LinearLayout containers and four TextViews. inflate creates the view tree and passes
 * it to bind, which looks up each child by ID and throws if one is absent, so a constructed
 * binding never holds a null view. Callers reach the root through getRoot and the children through
 * the public final fields.
 */
package com.zalsavel.shared.filter.period.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.shared.filter.period.R;

public final class DialogBottomSheetPeriodFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMonth;

  @NonNull
  public final LinearLayout containerWeek;

  @NonNull
  public final LinearLayout containerYear;

  @NonNull
  public final TextView textCustom;

  @NonNull
  public final TextView textMonthSubtitle;

  @NonNull
  public final TextView textWeekSubtitle;

  @NonNull
  public final TextView textYearSubtitle;

  private DialogBottomSheetPeriodFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMonth, @NonNull LinearLayout containerWeek,
      @NonNull LinearLayout containerYear, @NonNull TextView textCustom,
      @NonNull TextView textMonthSubtitle, @NonNull TextView textWeekSubtitle,
      @NonNull TextView textYearSubtitle) {
    this.rootView = rootView;
    this.containerMonth = containerMonth;
    this.containerWeek = containerWeek;
    this.containerYear = containerYear;
    this.textCustom = textCustom;
    this.textMonthSubtitle = textMonthSubtitle;
    this.textWeekSubtitle = textWeekSubtitle;
    this.textYearSubtitle = textYearSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to resolve against, as
    // usual for inflation without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply to the root, but attaching is done by
    // hand below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_period_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPeriodFilterBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when the block is left early it names the first
    // view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below, and only when all
    // seven views are found does the method return. Example: if text_custom is missing, the three
    // containers are found, id becomes R.id.text_custom and the exception names that resource.
    missingId: {
      id = R.id.container_month;
      LinearLayout containerMonth = ViewBindings.findChildViewById(rootView, id);
      if (containerMonth == null) {
        break missingId;
      }

      id = R.id.container_week;
      LinearLayout containerWeek = ViewBindings.findChildViewById(rootView, id);
      if (containerWeek == null) {
        break missingId;
      }

      id = R.id.container_year;
      LinearLayout containerYear = ViewBindings.findChildViewById(rootView, id);
      if (containerYear == null) {
        break missingId;
      }

      id = R.id.text_custom;
      TextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.text_month_subtitle;
      TextView textMonthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthSubtitle == null) {
        break missingId;
      }

      id = R.id.text_week_subtitle;
      TextView textWeekSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeekSubtitle == null) {
        break missingId;
      }

      id = R.id.text_year_subtitle;
      TextView textYearSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textYearSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomSheetPeriodFilterBinding((LinearLayout) rootView, containerMonth,
          containerWeek, containerYear, textCustom, textMonthSubtitle, textWeekSubtitle,
          textYearSubtitle);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
