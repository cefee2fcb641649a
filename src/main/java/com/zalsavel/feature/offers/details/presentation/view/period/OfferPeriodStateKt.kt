/*
 * Returns a copy in which the old current period becomes previousPeriod and the given one becomes
 * current.
 */
package com.zalsavel.feature.offers.details.presentation.view.period

fun OfferPeriodState.setPeriod(period: Int)
        = copy(previousPeriod = currentPeriod, currentPeriod = period)
