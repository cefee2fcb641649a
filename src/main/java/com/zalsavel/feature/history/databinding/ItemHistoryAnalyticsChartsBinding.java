/*
 * Gives typed access to the analytics chart item: an error view, an expense pie chart, an income
 * pie chart, and a title and subtitle text for each chart. inflate adds the layout's contents
 * straight into the given parent and then binds the parent itself, so the parent becomes the root.
 * bind looks up the seven required children in order and throws on the first one that is missing.
 * All fields are final and non-null once construction completes.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.chart.PieChartView;
import com.zalsavel.uicomponent.error.ErrorView;

import java.util.Objects;

public final class ItemHistoryAnalyticsChartsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final PieChartView pieChartExpenses;

  @NonNull
  public final PieChartView pieChartIncome;

  @NonNull
  public final MaterialTextView textExpensesChartSubtitle;

  @NonNull
  public final MaterialTextView textExpensesChartTitle;

  @NonNull
  public final MaterialTextView textIncomeChartSubtitle;

  @NonNull
  public final MaterialTextView textIncomeChartTitle;

  private ItemHistoryAnalyticsChartsBinding(@NonNull View rootView, @NonNull ErrorView errorView,
      @NonNull PieChartView pieChartExpenses, @NonNull PieChartView pieChartIncome,
      @NonNull MaterialTextView textExpensesChartSubtitle,
      @NonNull MaterialTextView textExpensesChartTitle,
      @NonNull MaterialTextView textIncomeChartSubtitle,
      @NonNull MaterialTextView textIncomeChartTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.pieChartExpenses = pieChartExpenses;
    this.pieChartIncome = pieChartIncome;
    this.textExpensesChartSubtitle = textExpensesChartSubtitle;
    this.textExpensesChartTitle = textExpensesChartTitle;
    this.textIncomeChartSubtitle = textIncomeChartSubtitle;
    this.textIncomeChartTitle = textIncomeChartTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: LayoutInflater.inflate(resource, root) with a non-null root always
   * adds the inflated views to that root. As a result, getRoot returns the caller's parent, not a
   * new view.
   */
  @NonNull
  public static ItemHistoryAnalyticsChartsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because the parent is both the
    // inflation target and the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_analytics_charts, parent);
    // bind searches everything under parent, so a view with one of these IDs that parent already
    // holds may be matched before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryAnalyticsChartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view;
      // The lookups run in the declared order, which fixes which ID the exception reports when
      // several are missing.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pie_chart_expenses;
      PieChartView pieChartExpenses = ViewBindings.findChildViewById(rootView, id);
      if (pieChartExpenses == null) {
        break missingId;
      }

      id = R.id.pie_chart_income;
      PieChartView pieChartIncome = ViewBindings.findChildViewById(rootView, id);
      if (pieChartIncome == null) {
        break missingId;
      }

      id = R.id.text_expenses_chart_subtitle;
      MaterialTextView textExpensesChartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpensesChartSubtitle == null) {
        break missingId;
      }

      id = R.id.text_expenses_chart_title;
      MaterialTextView textExpensesChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpensesChartTitle == null) {
        break missingId;
      }

      id = R.id.text_income_chart_subtitle;
      MaterialTextView textIncomeChartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeChartSubtitle == null) {
        break missingId;
      }

      id = R.id.text_income_chart_title;
      MaterialTextView textIncomeChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeChartTitle == null) {
        break missingId;
      }

      return new ItemHistoryAnalyticsChartsBinding(rootView, errorView, pieChartExpenses,
          pieChartIncome, textExpensesChartSubtitle, textExpensesChartTitle,
          textIncomeChartSubtitle, textIncomeChartTitle);
    }
    // id holds the ID that failed. For example, if pie_chart_income and text_income_chart_title
    // are both absent, error_view and pie_chart_expenses pass, pie_chart_income breaks out first,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
