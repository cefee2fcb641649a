/*
 * Holds one flag saying whether the rate-app prompt should be shown.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

data class RateAppViewState(val showRateApp: Boolean)
