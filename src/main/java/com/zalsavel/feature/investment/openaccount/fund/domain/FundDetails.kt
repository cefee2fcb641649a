/*
 * Carries one fund's details as read-only properties, including nested dynamics and investment
 * conditions; no field has a default, so callers must supply all fifteen.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

data class FundDetails(
    val id: String,
    val name: String,
    val title: String,
    val imageUrl: String,
    val investPeriod: String,
    val risk: String,
    val currency: String,
    val currencyCode: String,
    val classActive: String,
    val strategyDescription: String,
    val fundDynamics: FundDynamics,
    val marketDescription: String,
    val investmentsCondition: List<InvestmentCondition>,
    val profitability: String,
    val serviceInfo: String
)
