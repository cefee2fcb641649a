/*
 * Tokenization parameters where protocolVersion defaults to ECv2, but publicKey has no default and
 * must be supplied.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class TokenizationParameters(
    @SerializedName("protocolVersion") val protocolVersion: String = "ECv2",
    @SerializedName("publicKey") val publicKey: String
)
