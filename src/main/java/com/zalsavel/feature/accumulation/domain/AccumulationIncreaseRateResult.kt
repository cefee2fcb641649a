/*
 * Bundles a period, bonus percent, bonus value and text; @Parcelize makes it Parcelable.
 */
package com.zalsavel.feature.accumulation.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccumulationIncreaseRateResult(
    val period: Int,
    val bonusPercent: Int,
    val bonusValue: Int,
    val description: String
) : Parcelable
