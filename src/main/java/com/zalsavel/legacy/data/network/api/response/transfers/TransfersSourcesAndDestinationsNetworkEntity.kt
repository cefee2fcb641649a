/*
 * Gson fills the private operations list by reflection, and convert() is the only way out. It
 * passes the list through getOrDie with a field label, then through the list convert() extension
 * to get Operation models.
 */
package com.zalsavel.legacy.data.network.api.response.transfers

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.transfers.sources.TransferOperationEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.model.converter.getOrDie

class TransfersSourcesAndDestinationsNetworkEntity : Dto<List<Operation>> {

    @SerializedName("operations")
    private var operations: List<TransferOperationEntity>? = null

    override fun convert() = operations
        .getOrDie("TransfersSourcesAndDestinationsResponse/operations")
        .convert()

}
