/*
 * Generic JSON holder that pairs an enum type with a plain value and its masked form.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct

import com.google.gson.annotations.SerializedName

data class MaskedTypeValueEntity<T : Enum<T>>(
    @SerializedName("type") val type: T?,
    @SerializedName("value") val value: String?,
    @SerializedName("maskCardNum") val maskedValue: String?
)
