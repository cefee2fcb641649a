/*
 * Binds the seven views of the analytics charts item, which includes two pie charts, their title
 * and subtitle texts, and an error view. inflate attaches the layout to a caller-supplied parent
 * and binds that parent, so getRoot returns the container the caller passed in. bind checks every
 * id in a fixed order and throws a NullPointerException naming the first one that is absent, so no
 * partly filled binding is ever returned.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.chart.PieChartView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class ItemCardAnalyticsChartsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final PieChartView pieChartExpenses;

  @NonNull
  public final PieChartView pieChartIncome;

  @NonNull
  public final TextView textExpensesChartSubtitle;

  @NonNull
  public final TextView textExpensesChartTitle;

  @NonNull
  public final TextView textIncomeChartSubtitle;

  @NonNull
  public final TextView textIncomeChartTitle;

  /**
   * Private, so instances exist only after bind has found all seven views non-null.
   */
  private ItemCardAnalyticsChartsBinding(@NonNull View rootView, @NonNull ErrorView errorView,
      @NonNull PieChartView pieChartExpenses, @NonNull PieChartView pieChartIncome,
      @NonNull TextView textExpensesChartSubtitle, @NonNull TextView textExpensesChartTitle,
      @NonNull TextView textIncomeChartSubtitle, @NonNull TextView textIncomeChartTitle) {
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

  @NonNull
  public static ItemCardAnalyticsChartsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the @NonNull annotation does not stop a null from arriving at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling this twice adds the charts content
    // twice.
    inflater.inflate(R.layout.item_card_analytics_charts, parent);
    // parent, not the inflated content, becomes the binding's root and the scope of every lookup.
    return bind(parent);
  }

  @NonNull
  public static ItemCardAnalyticsChartsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // errorView is checked first, so if several views are missing, only the error view's id
      // appears in the message.
      id = R.id.error_view;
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
      TextView textExpensesChartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpensesChartSubtitle == null) {
        break missingId;
      }

      id = R.id.text_expenses_chart_title;
      TextView textExpensesChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpensesChartTitle == null) {
        break missingId;
      }

      id = R.id.text_income_chart_subtitle;
      TextView textIncomeChartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeChartSubtitle == null) {
        break missingId;
      }

      id = R.id.text_income_chart_title;
      TextView textIncomeChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeChartTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the order of arguments must match the
      // constructor's parameter order, where the expense texts put subtitle before title.
      return new ItemCardAnalyticsChartsBinding(rootView, errorView, pieChartExpenses,
          pieChartIncome, textExpensesChartSubtitle, textExpensesChartTitle,
          textIncomeChartSubtitle, textIncomeChartTitle);
    }
    // id holds the last id assigned before the break; for example, if only pieChartIncome is
    // missing, the message names pie_chart_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
