/*
 * Holds fund session data as a Parcelable. Parcelize generates the parcel code, and @Keep keeps
 * the class from code shrinking.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only productId, strategyName and email must be passed. The other fields default to null, and
 * payerAmount defaults to 0.
 */
@Keep
@Parcelize
data class FundSessionDataUiEntity(
    val productId: Int,
    val strategyName: String,
    val email: String?,
    val imageCode: String? = null,
    val rulesConfirmation: String? = null,
    val serviceInfo: String? = null,
    val minInvestAmount: String? = null,
    val payerAmount: Long = 0,
    val currencyCode: String? = null,
    val accNum: String? = null,
    val virtualCardNum: String? = null
) : Parcelable
