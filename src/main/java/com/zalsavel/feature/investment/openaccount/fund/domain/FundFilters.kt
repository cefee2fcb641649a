/*
 * Holds the risk, category and period filter options, each defaulting to an empty list.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

data class FundFilters(
    val risks: List<String> = emptyList(),
    val categories: List<String> = emptyList(),
    val periods: List<String> = emptyList()
)
