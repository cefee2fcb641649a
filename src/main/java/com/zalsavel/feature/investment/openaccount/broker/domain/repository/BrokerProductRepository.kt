/*
 * Stores the birth country and a product's boolean parameters synchronously, returning nothing.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

interface BrokerProductRepository {
    fun setBirthCountry(birthCountry: String)

    fun setProductParams(
        productId: String,
        paramsMap: Map<String, Boolean>
    )
}
