/*
 * Reads the status code of a card status change response and turns it into a non-null CardStatus.
 */
package com.zalsavel.feature.card.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.converter.getOrDie

class CardChangeStatusResponse: Dto<CardStatus> {
    @SerializedName("status")
    private var status: CodeValueEntity<CardStatus>? = null

    /**
     * Takes only the code of the status entity; a missing status and a missing code both reach
     * getOrDie as null, with a label naming this response.
     */
    override fun convert(): CardStatus {
        return getOrDie(status?.code, "CardChangeResponse status code")
    }
}
