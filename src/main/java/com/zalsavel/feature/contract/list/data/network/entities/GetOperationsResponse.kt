/*
 * Maps the list-operations response body to domain ShortContract items by converting each
 * OperationNetworkEntity in order.
 */
package com.zalsavel.feature.contract.list.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class GetOperationsResponse(

    @SerializedName("operations")
    private val operations: List<OperationNetworkEntity>?

) : Dto<List<ShortContract>> {

    override fun convert(): List<ShortContract> {
        // A missing or null operations field gives an empty list rather than an error.
        return operations.orEmpty().map { it.convert() }
    }
}
