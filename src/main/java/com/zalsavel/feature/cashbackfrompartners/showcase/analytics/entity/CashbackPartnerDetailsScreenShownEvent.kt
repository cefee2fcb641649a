/*
 * Defines the "sweetcard_offer_viewed" event for the partner details screen. All six values arrive
 * already as strings. They are written into a Params builder under the shared keys while the
 * superclass is being constructed, and the builder's values are what the event carries.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_ACCEPTED
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_CATEGORY
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_CATEGORY_ID
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_ID
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_PARTNER_NAME
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_PERCENT
import com.zalsavel.legacy.app.analytics.Params

/**
 * The private constructor fields are not read again after the params are built. They serve only
 * the data-class equals, hashCode and toString, so two events with the same values compare equal.
 */
data class CashbackPartnerDetailsScreenShownEvent
constructor(
    private val partnerName: String,
    private val category: String,
    private val categoryId: String,
    private val percent: String,
    private val isAccepted: String,
    private val id: String
) : AmplitudeEvent(
    name = "sweetcard_offer_viewed",
    params = Params.create().apply {
        put(key = PARAM_SWEETCARD_OFFER_PARTNER_NAME, value = partnerName)
        put(key = PARAM_SWEETCARD_OFFER_CATEGORY, value = category)
        put(key = PARAM_SWEETCARD_OFFER_CATEGORY_ID, value = categoryId)
        put(key = PARAM_SWEETCARD_OFFER_PERCENT, value = percent)
        put(key = PARAM_SWEETCARD_OFFER_ACCEPTED, value = isAccepted)
        put(key = PARAM_SWEETCARD_OFFER_ID, value = id)
    }.values
)
