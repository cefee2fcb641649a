/*
 * Maps domain card limits into request bodies for saving, and sends each optional day and month
 * period through the period mapper.
 */
package com.zalsavel.feature.cardlimits.data.mapper

import com.zalsavel.feature.cardlimits.data.network.request.CardLimitPeriodRequest
import com.zalsavel.feature.cardlimits.data.network.request.CardLimitRequest
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriod

/**
 * The type is sent as its enum constant name, and a period that is absent stays null in the
 * request.
 */
internal fun CardLimit.toRequest() = CardLimitRequest(
        type = this.type.name,
        forbidden = this.isForbidden,
        dayPeriod = this.dayPeriod?.toRequest(),
        monthPeriod = this.monthPeriod?.toRequest()
)

/**
 * Turns enabled into disabled, so an enabled period is sent as disabled false.
 */
internal fun CardLimitPeriod.toRequest() = CardLimitPeriodRequest(
        amount = this.amount,
        disabled = !this.isEnabled
)
