/*
 * Generic JSON holder that pairs an enum-typed type with its string value.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct

import com.google.gson.annotations.SerializedName

data class TypeValueEntity<T : Enum<T>>(
        @SerializedName("type") val type: T?,
        @SerializedName("value") val value: String?
)
