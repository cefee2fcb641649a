/*
 * Defines the "sweetcard_offer_activated_error" event, reported when activating a partner offer
 * fails. It takes the offer fields and the error details, all as strings. It puts them into a
 * Params builder under the shared keys plus three literal error keys, and the builder's values
 * become the event params.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_CATEGORY
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_CATEGORY_ID
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_ID
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_PARTNER_NAME
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_PERCENT
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_SCREEN
import com.zalsavel.legacy.app.analytics.Params

data class PartnerCashbackActivatedErrorEvent
constructor(
    private val id: String,
    private val partnerName: String,
    private val category: String,
    private val categoryId: String,
    private val percent: String,
    private val screen: String,
    private val errorCode: String,
    private val errorType: String,
    private val errorText: String
) : AmplitudeEvent(
    name = "sweetcard_offer_activated_error",
    params = Params.create(screen).apply {
        put(key = PARAM_SWEETCARD_OFFER_PARTNER_NAME, value = partnerName)
        put(key = PARAM_SWEETCARD_OFFER_CATEGORY, value = category)
        put(key = PARAM_SWEETCARD_OFFER_CATEGORY_ID, value = categoryId)
        put(key = PARAM_SWEETCARD_OFFER_PERCENT, value = percent)
        // The screen is also passed to Params.create above, and this put stores it under
        // "screen_name" as well.
        put(key = PARAM_SWEETCARD_OFFER_SCREEN, value = screen)
        put(key = PARAM_SWEETCARD_OFFER_ID, value = id)
        // The error keys are literals rather than constants from the shared key file.
        put(key = "error_code", value = errorCode)
        put(key = "error_type", value = errorType)
        put(key = "error_text", value = errorText)
    }.values
)
