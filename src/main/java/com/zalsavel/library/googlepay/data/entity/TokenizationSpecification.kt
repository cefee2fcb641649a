/*
 * Tokenization settings with type DIRECT by default; parameters has no default, so a
 * TokenizationParameters must be built first.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class TokenizationSpecification(
    @SerializedName("type") val type: String = "DIRECT",
    @SerializedName("parameters") val parameters: TokenizationParameters
)
