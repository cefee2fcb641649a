/*
 * Groups a broker product's texts, image link, benefits, income section, popular securities and
 * legal text.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerProductOffer(
    val title: String,
    val description: String,
    val imageUrl: String,
    val benefits: List<Benefit>,
    val income: Income,
    val popularSecurities: PopularSecurities,
    val legalInfo: String
)
