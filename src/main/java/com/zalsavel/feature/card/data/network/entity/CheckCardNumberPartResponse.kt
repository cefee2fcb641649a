/*
 * Carries the result of checking part of a card number into a CardNumberCheck, with both values
 * left nullable.
 */
package com.zalsavel.feature.card.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CardNumberCheck
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CheckCardNumberPartResponse(
        @SerializedName(value = "status") private val isSuccessful: Boolean?,
        @SerializedName(value = "message") private val message: String?
): Dto<CardNumberCheck> {
    override fun convert() = CardNumberCheck(isSuccessful, message)
}
