/*
 * Contract for session-held broker account opening data: nullable fields, a product parameter map,
 * and a read-only user agent and device hash.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.storage

interface BrokerAccountStorage {

    var brokerExists: Boolean?

    fun getProductParams(): Map<String, Boolean>

    fun setProductParams(paramsMap: Map<String, Boolean>)

    var productId: String?

    var brokerAccountUserEmail: String?

    var birthCountry: String?

    var requestGuid: String?

    val userAgent: String

    val deviceInfoHashCode: Int
}
