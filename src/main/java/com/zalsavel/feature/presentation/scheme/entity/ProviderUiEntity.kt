/*
 * Holds a provider's title, service id and logo URL, each of which may be null.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class ProviderUiEntity(
    val title: String?,
    val serviceId: String?,
    val logoUrl: String?,
)
