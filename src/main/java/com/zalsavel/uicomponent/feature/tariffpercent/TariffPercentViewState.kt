/*
 * Holds the preformatted interval and interest-rate texts that TariffPercentView shows.
 */
package com.zalsavel.uicomponent.feature.tariffpercent

data class TariffPercentViewState(
    val interval: String,
    val interestRate: String
)
