/*
 * Holds the seek bar's month values, the current and previous choice, and whether the collapse
 * arrow is shown.
 */
package com.zalsavel.feature.offers.details.presentation.view.period

data class OfferPeriodState(
        val periods: List<Int>,
        val previousPeriod: Int,
        val currentPeriod: Int,
        val isShowArrow: Boolean) {

    companion object {
        fun create(periodsList: List<Int>, period: Int, isShowArrow: Boolean): OfferPeriodState {
            // Previous and current start equal, so a new state records no change yet.
            return OfferPeriodState(periodsList, period, period, isShowArrow)
        }
    }
}
