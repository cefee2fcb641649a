/*
 * Parcelable holder for an optional tariff plan string, carried inside CardNavigationArguments.
 */
package com.zalsavel.domain.entity.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAnalyticsStartParams(
    val cardTariffPlan: String?
) : Parcelable
