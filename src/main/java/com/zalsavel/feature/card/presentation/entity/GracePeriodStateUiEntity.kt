/*
 * Sealed grace period state: a valid amount with a date, absent, or zero amount.
 */
package com.zalsavel.feature.card.presentation.entity

import org.joda.time.DateTime

sealed class GracePeriodStateUiEntity {
    data class ValidGracePeriod(val amount: Long, val date: DateTime) :
        GracePeriodStateUiEntity()

    object AbsentGracePeriod : GracePeriodStateUiEntity()
    /**
     * Unlike the valid case, this date may be null.
     */
    data class ZeroGracePeriodAmount(val date: DateTime?) : GracePeriodStateUiEntity()
}
