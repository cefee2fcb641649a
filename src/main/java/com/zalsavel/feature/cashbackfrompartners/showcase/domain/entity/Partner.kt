/*
 * Immutable value describing one partner: display texts, category, percent, links, addresses and
 * two acceptance flags. As a data class, its equality compares all nineteen fields.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity

data class Partner(
    val name: String,
    val description: String,
    val offer: String,
    val offerHint: String?,
    val categoryId: String,
    val category: String,
    val percent: Double,
    val offerDurationInfo: String,
    val url: String,
    val code: String,
    val designFileURL: String?,
    val designFileSmallURL: String?,
    val addresses: List<PartnerAddress>,
    val isNeedToAccept: Boolean,
    val isAccepted: Boolean,
    val offerType: String?,
    val offerTechType: String?,
    val condition: String?,
    val paymentSystemImageURL: String?
)
