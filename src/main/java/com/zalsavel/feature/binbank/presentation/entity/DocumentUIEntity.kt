/*
 * Carries a subscription name, document number and drawable resource icon as a Parcelable.
 */
package com.zalsavel.feature.binbank.presentation.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentUIEntity(
    val subscriptionName: String,
    val documentNumber: String,
    @DrawableRes val icon: Int,
) : Parcelable
