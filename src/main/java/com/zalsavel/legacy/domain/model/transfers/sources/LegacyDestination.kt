/*
 * Serializable pairing of a destination identifier with its ProductType.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import java.io.Serializable

data class LegacyDestination(
    val id: String,
    val type: ProductType
) : Serializable
