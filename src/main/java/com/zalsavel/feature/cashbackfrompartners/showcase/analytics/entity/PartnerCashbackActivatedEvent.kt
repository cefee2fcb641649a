/*
 * Builds the analytics event sent when a partner cashback offer is activated. It packs the screen
 * and offer fields into a parameter map under fixed keys. The screen value goes to Params.create
 * and is also added again under "screen_name".
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class PartnerCashbackActivatedEvent(
    val screen: String,
    val partnerName: String,
    val category: String,
    val categoryId: String,
    val percent: String,
    val id: String
) : AmplitudeEvent(
    "sweetcard_offer_activated",
    Params.create(screen).apply {
        put("sweetcard_offer_partner_name", partnerName)
        put("sweetcard_offer_category", category)
        put("sweetcard_offer_category_id", categoryId)
        put("sweetcard_offer_percent", percent)
        put("screen_name", screen)
        put("sweetcard_offer_id", id)
    }.values
)
