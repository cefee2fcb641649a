/*
 * Lists the limit types that Gson reads by their JSON names, and maps each one to the domain
 * CardLimitType constant of the same name.
 */
package com.zalsavel.feature.cardlimits.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.legacy.data.network.api.response.base.Dto

internal enum class CardLimitTypeNetworkEntity : Dto<CardLimitType> {

    @SerializedName("ALL_OPERATIONS")
    ALL_OPERATIONS,

    @SerializedName("CASH_WITHDRAWAL")
    CASH_WITHDRAWAL,

    @SerializedName("RETAIL")
    RETAIL;

    /**
     * This when is exhaustive, so a new constant here fails to compile until it gets a domain
     * mapping.
     */
    override fun convert(): CardLimitType = when (this) {
        ALL_OPERATIONS -> CardLimitType.ALL_OPERATIONS
        CASH_WITHDRAWAL -> CardLimitType.CASH_WITHDRAWAL
        RETAIL -> CardLimitType.RETAIL
    }
}
