/*
 * Provider display data, in which the title, short title and logo URL may each be null.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class ProviderUiEntity(
    val title: String?,
    val shortTitle: String?,
    val logoUrl: String?
)
