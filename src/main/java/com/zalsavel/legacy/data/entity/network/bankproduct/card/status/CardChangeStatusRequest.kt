/*
 * Request body that sends a new card status under the JSON key status.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.status

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus

data class CardChangeStatusRequest(
    @SerializedName("status")
    private val status: CardStatus
)
