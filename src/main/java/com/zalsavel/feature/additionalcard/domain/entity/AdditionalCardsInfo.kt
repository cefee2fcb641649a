/*
 * Bundles a title, main product code, info blocks and a MoreInfo section with its step strings.
 */
package com.zalsavel.feature.additionalcard.domain.entity

/**
 * Each availableProducts entry is an untyped string-keyed map, so readers must cast its values.
 */
data class AdditionalCardsInfo(
    val title: String,
    val mainProductCode: String,
    val infoBlocks: AdditionalCardInfoBlocks,
    val availableProducts: List<Map<String, Any>>,
    val moreInfo: MoreInfo
) {
    data class MoreInfo(
        val title: String,
        val steps: List<String>
    )
}
