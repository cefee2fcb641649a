/*
 * Parcelable SMS settings carried inside the OTP screen arguments; every field is nullable and has
 * no default.
 */
package com.zalsavel.feature.investment.openaccount.common.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SmsInfoUiEntity(
    val smsTimeout: Int?,
    val smsTryCount: Int?,
    val smsLifeTime: Int?
) : Parcelable
