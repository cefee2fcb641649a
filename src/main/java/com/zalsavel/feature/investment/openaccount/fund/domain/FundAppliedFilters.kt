/*
 * Holds chosen fund risks, categories and period, all empty by default.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

data class FundAppliedFilters(
    val risks: List<String> = emptyList(),
    val categories: List<String> = emptyList(),
    val period: String = ""
)
