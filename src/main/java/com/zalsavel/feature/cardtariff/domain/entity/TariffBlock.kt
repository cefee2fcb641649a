/*
 * A titled group of TariffBlockItem entries inside a Tariff's blocks.
 */
package com.zalsavel.feature.cardtariff.domain.entity

data class TariffBlock(
    val title: String,
    val items: List<TariffBlockItem>
)
