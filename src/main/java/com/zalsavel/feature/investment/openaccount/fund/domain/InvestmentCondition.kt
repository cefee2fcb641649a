/*
 * Holds one named investment condition as strings, where description may be absent.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

data class InvestmentCondition(
    val name: String,
    val value: String,
    val description: String?
)
