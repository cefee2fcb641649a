/*
 * Computes the days until a card closes and the reissue eligibility check that builds on that
 * count.
 */
package com.zalsavel.feature.cardexpiry.domain

import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.fullDaysFromNow

internal fun daysUntilClosing(card: Card): Int =
    card.closingDate?.fullDaysFromNow()?.takeIf { it >= 0 } ?: Int.MAX_VALUE

/**
 * A missing or past closing date gives Int.MAX_VALUE, so such cards fail the 60-day limit.
 */
internal fun isReissueEligible(card: Card): Boolean =
    card.reissue.isAvailableInApp &&
        !card.reissue.isCardReissueActive &&
        daysUntilClosing(card) <= 60
