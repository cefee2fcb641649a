/*
 * Nullable design fields for an attached card, which AttachedCardEntity maps to defaults when they
 * are absent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.attached

import com.google.gson.annotations.SerializedName

data class BankDesignEntity(
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("bankLogoUrl") val bankLogoUrl: String?
)
