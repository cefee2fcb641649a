/*
 * Serializable record naming one product by id and type, plus its legacy destinations.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import java.io.Serializable

data class Source(
    val id: String,
    val type: ProductType,
    val legacyDestinations: List<LegacyDestination>
) : Serializable
