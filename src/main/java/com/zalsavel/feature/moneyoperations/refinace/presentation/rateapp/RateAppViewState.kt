/*
 * Holds the single flag that decides whether the rate prompt is visible.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

data class RateAppViewState(
    val showRateApp: Boolean
)
