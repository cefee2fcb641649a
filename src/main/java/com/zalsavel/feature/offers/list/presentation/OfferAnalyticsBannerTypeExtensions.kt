/*
 * Turns a banner group into its display texts. The title is usually the group's own string
 * resource. The description fills the group's description template with the amount and the rate
 * shown as a percentage.
 */
@file:JvmName("OfferAnalyticsBannerTypeKt")

package com.zalsavel.feature.offers.list.presentation

import com.zalsavel.feature.offers.R
import com.zalsavel.library.resources.ResourceReader

fun OfferAnalyticsBannerType.title(
    resourceReader: ResourceReader,
    isList: Boolean = false,
): String =
    if (isList && this == OfferAnalyticsBannerType.GROUP_2) {
        resourceReader.getString(R.string.offer_status_new_title_full_group_2)
    } else {
        resourceReader.getString(titleRes)
    }

fun OfferAnalyticsBannerType.description(
    amount: String,
    rate: Double,
    resourceReader: ResourceReader,
): String {
    // The value comes from Double's default string form, so a rate of 12.5 gives "12.5%" and 12.0
    // gives "12.0%", never "12%".
    val rateDescription = "$rate%"
    // This when covers every entry with no else branch, so adding a new group stops compilation
    // until it gets a description.
    return when (this) {
        OfferAnalyticsBannerType.GROUP_1 ->
            resourceReader.getString(
                R.string.offer_status_new_description_group_1,
                amount,
                rateDescription,
            )
        // Unlike the other groups, GROUP_2 passes the rate before the amount, and its template's
        // placeholders must follow that order.
        OfferAnalyticsBannerType.GROUP_2 ->
            resourceReader.getString(
                R.string.offer_status_new_description_group_2,
                rateDescription,
                amount,
            )
        OfferAnalyticsBannerType.GROUP_3 ->
            resourceReader.getString(
                R.string.offer_status_new_description_group_3,
                amount,
                rateDescription,
            )
        OfferAnalyticsBannerType.GROUP_4 ->
            resourceReader.getString(
                R.string.offer_status_new_description_group_4,
                amount,
                rateDescription,
            )
        OfferAnalyticsBannerType.GROUP_5 ->
            resourceReader.getString(
                R.string.offer_status_new_description_group_5,
                amount,
                rateDescription,
            )
    }
}
