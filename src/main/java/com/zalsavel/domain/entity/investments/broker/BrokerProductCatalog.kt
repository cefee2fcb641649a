/*
 * Describes one catalog product: required name and image fields, optional id, descriptions and
 * lists.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerProductCatalog(
    val id: String?,
    val name: String,
    val groupName: String,
    val subName: String,
    val description: String?,
    val subDescription: String?,
    val imageUrl: String,
    val params: List<BrokerProductCatalogParam>?,
    val catalogDescriptions: List<BrokerCatalogDescription>?,
    val benefit: String?,
)
