/*
 * A named tariff with a url and its blocks, kept in list order.
 */
package com.zalsavel.feature.cardtariff.domain.entity

data class Tariff(
    val name: String,
    val url: String,
    val blocks: List<TariffBlock>
)
