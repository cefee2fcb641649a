/*
 * One tariff row with value and hint lines, optionally styled as sub-header.
 */
package com.zalsavel.feature.cardtariff.domain.entity

data class TariffBlockItem(
    val name: String,
    val value: List<String>,
    val hint: List<String>,
    val showAsSubHeader: Boolean = false,
)
