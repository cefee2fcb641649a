/*
 * Parcelable arguments for the OTP screen; strategyName defaults to null, but smsInfo has no
 * default and must always be passed.
 */
package com.zalsavel.feature.investment.openaccount.common.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtpScreenArgsUiEntity(
    val packGuid: String,
    val strategyName: String? = null,
    val smsInfo: SmsInfoUiEntity?
) : Parcelable
