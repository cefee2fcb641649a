/*
 * Holds one analytics period for display: its date range, title, load state, period type, and its
 * income and expense categories with their chart totals. FAKE is built lazily on first access from
 * an empty period generator.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.extensions.generateEmptyCardAnalyticsPeriod
import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.date.withLastDayOfMonth
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.shared.filter.period.presentation.extensions.generateTitledPeriod
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import org.joda.time.DateTime

data class CardAnalyticsPeriodUiEntity(
  val dates: ClosedRange<DateTime>,
  val title: String,
  val lcenState: LcenState<Unit>,
  val type: PeriodType,
  val incomeCategories: List<CardAnalyticsCategoryUiEntity.Detailed>,
  val expensesCategories: List<CardAnalyticsCategoryUiEntity.Detailed>,
  val incomeChartTotal: CardAnalyticsTotalUiEntity,
  val expensesChartTotal: CardAnalyticsTotalUiEntity,
) {

  /**
   * A period counts as empty only when both lists are empty and both total strings are empty, so a
   * total with text keeps it non-empty.
   */
  fun isEmpty() = incomeCategories.isEmpty() &&
    expensesCategories.isEmpty() &&
    incomeChartTotal.value.isEmpty() &&
    expensesChartTotal.value.isEmpty()

  companion object {

    // Empty placeholder period covering the current month
    @JvmStatic
    internal val FAKE: CardAnalyticsPeriodUiEntity by androidLazy {
      // The month is fixed at first access because the lazy value is cached, so it is not
      // refreshed when the calendar month changes.
      generateEmptyCardAnalyticsPeriod(
        generateTitledPeriod(
          DateTime().withFirstDayOfMonth()..DateTime().withLastDayOfMonth(),
          PeriodType.Month
        )
      )
    }
  }
}
