/*
 * Parcelable arguments carrying a product id and optional analytics start parameters.
 */
package com.zalsavel.domain.entity.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardNavigationArguments(
    val productId: String,
    val analyticsStartParams: CardAnalyticsStartParams?
) : Parcelable
