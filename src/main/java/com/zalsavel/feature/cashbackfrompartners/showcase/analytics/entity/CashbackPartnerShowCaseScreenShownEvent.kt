/*
 * Defines the showcase-viewed event, which sends the partner names and the categories as two JSON
 * arrays built at construction. Unlike the other events it fills a plain map rather than Params,
 * and the handler creates it directly despite @Inject.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.analytics.api.extensions.toJSONArray
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_CATEGORY
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.PARAM_SWEETCARD_OFFER_PARTNER_NAME
import javax.inject.Inject

data class CashbackPartnerShowCaseScreenShownEvent
@Inject constructor(
    private val partnerNames: List<String>,
    private val categories: List<String>
) : AmplitudeEvent(
    name = "loyalty_program_sweetcard_screen_viewed",
    params = mapOf(
        PARAM_SWEETCARD_OFFER_PARTNER_NAME to partnerNames.toJSONArray(),
        PARAM_SWEETCARD_OFFER_CATEGORY to categories.toJSONArray()
    )
)
