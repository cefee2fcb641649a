/*
 * Builds the details-viewed analytics event, copying card title, type and plastic code into its
 * parameters under the shared keys.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal data class CardOrderDetailsEvent(
    private val cardTitle: String,
    private val cardType: String,
    private val plasticTypeCode: String
) : AmplitudeEvent(
    EVENT_NAME,
    Params.create().apply {
        put(PARAM_CARD_TITLE, cardTitle)
        put(PARAM_CARD_TYPE, cardType)
        put(PARAM_PLASTIC_TYPE_CODE, plasticTypeCode)
    }.values)

/**
 * Private to this file, so the event name is reachable only through this class.
 */
private const val EVENT_NAME = "card_debit_order_viewed_details"
