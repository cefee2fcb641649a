/*
 * Converts the service account part of a card transaction into its domain type. Both mask and
 * value are nullable in the wire form, and each is passed through getOrDie labelled with its own
 * field name.
 */
package com.zalsavel.feature.card.transactions.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transactions.CardTransactionServiceAccount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardTransactionServiceAccountNetworkEntity(
    @SerializedName("mask") val mask: String?,
    @SerializedName("value") val value: String?
) : Dto<CardTransactionServiceAccount> {

    override fun convert(): CardTransactionServiceAccount {
        return CardTransactionServiceAccount(
            mask = mask.getOrDie("mask"),
            value = value.getOrDie("value")
        )
    }
}
