/*
 * Declares opening broker account setup with an optional product catalog id, defaulting to null.
 */
package com.zalsavel.app.broker

interface OpenBrokerAccountNavigator {
    fun pushOpenBrokerAccountScreen(productCatalogId: String? = null)
}
