/*
 * Gson target for the transaction list reply. Its convert hands back a function rather than a
 * list.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AirBackTransactionResponse(
        @SerializedName("transactions") private val transactions: List<AirBackTransactionNetworkEntity>?
) : Dto<() -> List<AirBackTransaction>> {

    private fun convertToList(): List<AirBackTransaction> = transactions?.map { it.convert() } ?: emptyList()

    /**
     * Each call of the returned function maps the rows again into new objects, and null
     * transactions give an empty list.
     */
    override fun convert(): () -> List<AirBackTransaction> = { convertToList() }
}
