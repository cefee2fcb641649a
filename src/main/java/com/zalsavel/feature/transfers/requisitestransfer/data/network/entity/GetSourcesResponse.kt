/*
 * Converts a sources reply into a list of Operation. The operations list first passes through
 * getOrDie under the label "TransfersSourcesAndDestinationsResponse/operations", and the resulting
 * non-null list is then handed to the imported list convert extension, which yields the result.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.transfers.sources.TransferOperationEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.model.converter.getOrDie

class GetSourcesResponse(
      @SerializedName("operations") val operations: List<TransferOperationEntity>?
) : Dto<List<Operation>> {

  override fun convert(): List<Operation> =
        getOrDie(operations, "TransfersSourcesAndDestinationsResponse/operations").convert()
}
