/*
 * Pairs an optional title with an optional subtitle, and either may be null.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class CardSubconditionUiEntity(
    val title: String?,
    val subtitle: String?
)
