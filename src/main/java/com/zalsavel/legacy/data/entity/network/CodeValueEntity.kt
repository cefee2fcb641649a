/*
 * Holds a Gson-mapped code and value pair with a generic code type.
 */
package com.zalsavel.legacy.data.entity.network

import com.google.gson.annotations.SerializedName

data class CodeValueEntity<T>(
    @SerializedName("code") val code: T?,
    @SerializedName("value") val value: String?
)
