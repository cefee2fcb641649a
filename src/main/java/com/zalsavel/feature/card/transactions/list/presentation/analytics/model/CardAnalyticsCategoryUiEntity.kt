/*
 * Models one analytics category for display. Base holds only the title, code, colour and type,
 * while Detailed adds a signed formatted amount, a percent string and a numeric value for pie
 * charts. A COMMON category counts as both income and expenses.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategoryType
import com.zalsavel.library.money.format
import com.zalsavel.uicomponent.chart.PieChartViewData

sealed class CardAnalyticsCategoryUiEntity {

  abstract val title: String
  abstract val code: String
  abstract val colorInt: Int
  abstract val type: CardAnalyticsCategoryType

  /**
   * A COMMON type passes both this check and isIncome, so such a category can sit in both lists.
   */
  fun isExpenses(): Boolean {
    return type == CardAnalyticsCategoryType.EXPENSES || type == CardAnalyticsCategoryType.COMMON
  }

  fun isIncome(): Boolean {
    return type == CardAnalyticsCategoryType.INCOME || type == CardAnalyticsCategoryType.COMMON
  }

  data class Base(
    override val title: String,
    override val code: String,
    override val colorInt: Int,
    override val type: CardAnalyticsCategoryType
  ) : CardAnalyticsCategoryUiEntity()

  data class Detailed(
    private val money: Money,
    override val title: String,
    override val code: String,
    override val colorInt: Int,
    override val type: CardAnalyticsCategoryType,
    val percents: String
  ) : CardAnalyticsCategoryUiEntity(), PieChartViewData {

    /**
     * Computed once when the object is built, so a positive amount is shown with a leading plus
     * sign.
     */
    val moneyFormatted = money.format(showPositiveSign = true)

    /**
     * Overrides PieChartViewData's value with the raw money as a Double, not the formatted string.
     */
    override val value = money.toDouble()
  }
}
