/*
 * Immutable model of one insurance product: a code, display texts, an optional banner, an optional
 * no-product block, a list of conditions, and card strings split into plugged and unplugged lists.
 */
package com.zalsavel.feature.card.insurance.domain.entity

data class Insurance(
    val code: String,
    val imageUrl: String,
    val name: String,
    val title: String,
    val insuranceHint: String?,
    val externalLinkText: String?,
    val externalLink: String?,
    val banner: InsuranceBanner?,
    val noProduct: InsuranceNoProduct?,
    val conditions: List<InsuranceCondition>,
    val pluggedCards: List<String>,
    val unpluggedCards: List<String>
)
