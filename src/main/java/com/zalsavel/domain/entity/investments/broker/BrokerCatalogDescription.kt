/*
 * Pairs a key with a name and description; BrokerProductCatalog lists these.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerCatalogDescription(
    val key: String,
    val name: String,
    val description: String
)
