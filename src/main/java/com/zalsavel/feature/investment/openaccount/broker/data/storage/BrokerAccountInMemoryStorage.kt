/*
 * Holds broker-account-opening values for the current session in SessionMemory and exposes them
 * through BrokerAccountStorage. Nullable properties delegate to memory.nullable and product
 * parameters to a map from memory.map, while the user agent is built once per instance.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.base.data.storage.nullable
import javax.inject.Inject

internal class BrokerAccountInMemoryStorage @Inject constructor(memory: SessionMemory) :
    BrokerAccountStorage {

    /**
     * When the http.agent property is unset, the template yields "null ContosoApp".
     */
    override val userAgent: String = "${System.getProperty("http.agent")} ContosoApp"

    override var productId by memory.nullable<String?>()

    override var brokerAccountUserEmail by memory.nullable<String?>()

    override var birthCountry by memory.nullable<String?>()

    override var requestGuid by memory.nullable<String?>()

    override val deviceInfoHashCode: Int
        get() = userAgent.hashCode()

    override var brokerExists: Boolean? by memory.nullable<Boolean?>()

    private val productCatalogParams: MutableMap<String, Boolean> by memory.map()

    override fun getProductParams(): Map<String, Boolean> = productCatalogParams

    override fun setProductParams(paramsMap: Map<String, Boolean>) {

        // Clearing first means keys missing from paramsMap do not survive from an earlier call.
        productCatalogParams.clear()

        paramsMap.forEach { entry ->
            productCatalogParams[entry.key] = entry.value
        }
    }
}
