/*
 * Maps the server's card type strings "debit" and "credit" onto the domain AvailableCardType, one
 * constant for each.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.AvailableCardType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class AvailableCardTypeResponse : Dto<AvailableCardType> {

    @SerializedName("debit")
    DEBIT,

    @SerializedName("credit")
    CREDIT;

    /**
     * The when expression covers every constant, so a new constant here will not compile until it
     * is given a mapping.
     */
    override fun convert(): AvailableCardType {
        return when (this) {
            DEBIT -> AvailableCardType.DEBIT
            CREDIT -> AvailableCardType.CREDIT
        }
    }

}
