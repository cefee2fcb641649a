/*
 * An immutable display model for one partner, holding ready-made strings, a percent as a Double
 * and a list of addresses. The nullable fields, such as offerHint, the image URLs and the offer
 * types, may be absent, and isNeedToAccept and isAccepted are independent flags.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity

data class PartnerUiEntity(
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
    val addresses: List<PartnerAddressUiEntity>,
    val isNeedToAccept: Boolean,
    val isAccepted: Boolean,
    val offerType: String?,
    val offerTechType: String?,
    val condition: String?,
    val percentAndTypeText: String,
    val paymentSystemImageURL: String?
)
