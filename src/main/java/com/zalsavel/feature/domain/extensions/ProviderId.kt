package com.zalsavel.feature.domain.extensions

/**
 * A value class representing an identifier for a provider.
 *
 * @property id The provider ID.
 */

@JvmInline
value class ProviderId(val id: String)
