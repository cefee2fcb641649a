/*
 * Lists the five banner groups used for new-offer analytics. Each group pairs an icon, a title
 * string and the event id sent for that group.
 */
package com.zalsavel.feature.offers.list.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.offers.R

/**
 * The title and description extensions map each entry to its text. GROUP_2 is the only entry whose
 * title changes in list mode.
 */
enum class OfferAnalyticsBannerType(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val eventId: String,
) {
    GROUP_1(
        iconRes = R.drawable.icon_purse_24dp,
        titleRes = R.string.offer_status_new_title_group_1,
        eventId = "credit_consumer_offer_test_goal",
    ),
    GROUP_2(
        iconRes = R.drawable.icon_document_24dp,
        titleRes = R.string.offer_status_new_title_group_2,
        eventId = "credit_consumer_offer_test_for_you",
    ),
    GROUP_3(
        iconRes = R.drawable.icon_home_24dp,
        titleRes = R.string.offer_status_new_title_group_3,
        eventId = "credit_consumer_offer_home_credit",
    ),
    GROUP_4(
        iconRes = R.drawable.icon_time_fast_24dp,
        titleRes = R.string.offer_status_new_title_group_4,
        eventId = "credit_consumer_offer_test_five_minutes",
    ),
    GROUP_5(
        iconRes = R.drawable.icon_coin_24dp,
        titleRes = R.string.offer_status_new_title_group_5,
        eventId = "credit_consumer_offer_test_dream",
    )
}
