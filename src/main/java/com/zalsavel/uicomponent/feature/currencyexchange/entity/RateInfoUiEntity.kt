/*
 * Parcelable holder of rate, volume and optional benefit display strings.
 */
package com.zalsavel.uicomponent.feature.currencyexchange.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateInfoUiEntity(
    val rate: String,
    val volume: String,
    val benefit: String?
) : Parcelable
