/*
 * Groups a product's tariff percent rows with an optional table title and description.
 */
package com.zalsavel.legacy.domain.model.accumulation

data class TariffPercents(
    val tariffPercentList: List<TariffPercent>,
    val productCode: String,
    val tableTitle: String?,
    val tableDescription: String?
)
