/*
 * Defers conversion until a caller supplies a product id and a default category title. convert()
 * returns a function, and invoking it converts every transaction entity, whose own convert() also
 * returns a function that is called with the same two arguments.
 */
package com.zalsavel.feature.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.network.entity.operation.ProductOperationNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ProductOperationsResponse(
    @SerializedName("transactions") private val transactions: List<ProductOperationNetworkEntity>?
) : Dto<(productId: String, defaultCategoryTitle: String) -> List<ProductOperation>> {

    override fun convert(): (productId: String, defaultCategoryTitle: String) -> List<ProductOperation> {
        // The expected function type makes this reference resolve to the private two-argument
        // overload. As a result, transactions is not checked until the returned function is
        // invoked.
        return this::convert
    }

    private fun convert(productId: String, defaultCategoryTitle: String): List<ProductOperation> {
        return getOrDie(transactions, "AccountsTransactionsResponse transactions").map { operationDto ->
            operationDto.convert()(productId, defaultCategoryTitle)
        }
    }

}
