/*
 * Holds one fund's value and net asset value at a presentation date, all as strings.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

data class FundDynamics(
    val presentationDate: String,
    val fundValue: String,
    val netAssetValue: String
)
