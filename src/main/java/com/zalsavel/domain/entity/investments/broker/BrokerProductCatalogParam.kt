/*
 * One catalog parameter with a required key; both description fields may be null.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerProductCatalogParam(
    val name: String,
    val description: String?,
    val additionalDescription: String?,
    val key: String,
)
