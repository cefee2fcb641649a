/*
 * Holds the data UkExampleView binds: null or blank info hides the info text, null iiaTax hides
 * the tax row, and isIia shows the about-IIA link.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.view

import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem

data class UkExampleViewState(
  val title: String,
  val sectionTitle: String,
  val imageUrl: String,
  val info: String?,
  val additionalDescription: String?,
  val minInvestAmount: InvestmentDetailsItem,
  val expectedReturn: InvestmentDetailsItem,
  val iiaTax: InvestmentDetailsItem?,
  val totalAmount: InvestmentDetailsItem,
  val isIia: Boolean
)
