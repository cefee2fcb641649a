/*
 * Gson DTO for the action attached to a close condition, converted into the domain
 * CardCloseableAction by mapping its string code onto ActionType.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardclose.close.domain.entity.ActionType
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseableAction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CardCloseableActionNetworkEntity(
    @SerializedName("name") private val name: String?,
    @SerializedName("code") private val code: String?,
    @SerializedName("amount") private val amount: Double?,
) : Dto<CardCloseableAction> {

    override fun convert() = CardCloseableAction(
        name = name,
        actionType = when (ActionTypeNetworkEntity.from(getOrDie(code, "CardCloseableActionResponse/code"))) {
            // The when has no else branch, so adding a constant to ActionTypeNetworkEntity fails
            // compilation until it is mapped here.
            ActionTypeNetworkEntity.PUT_MONEY_IN -> ActionType.PUT_MONEY_IN
            ActionTypeNetworkEntity.PULL_MONEY_OUT -> ActionType.PULL_MONEY_OUT
            ActionTypeNetworkEntity.ACTIVATE_CARD -> ActionType.ACTIVATE_CARD
            ActionTypeNetworkEntity.CARD_INFO -> ActionType.CARD_INFO
            ActionTypeNetworkEntity.CLOSE_CREDIT -> ActionType.CLOSE_CREDIT
            ActionTypeNetworkEntity.CLOSE_DEPOSIT -> ActionType.CLOSE_DEPOSIT
            ActionTypeNetworkEntity.UNKNOWN -> ActionType.UNKNOWN
        },
        amount = amount,
    )

}
