/*
 * Unwraps the operations array of a response into a list of domain operations.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.refinance.OfferOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OfferOperationsNetworkEntity : Dto<List<OfferOperation>> {

    @SerializedName("operations")
    val operations: List<OfferOperationNetworkEntity>? = null

    /**
     * Each element is converted in list order; an empty array gives an empty list.
     */
    override fun convert(): List<OfferOperation> = operations.getOrDie("OfferOperationsNetworkEntity/operations").map { it.convert() }

}
