/*
 * Bundles two color resource IDs and an optional drawable resource ID into one Serializable value.
 */
package com.zalsavel.app.requisites.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BankProductRequisitesDesign(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val backgroundImage: Int?
) : Serializable
