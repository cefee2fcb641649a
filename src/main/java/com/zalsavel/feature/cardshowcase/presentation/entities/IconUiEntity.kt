/*
 * Holds display text with an optional icon URL and an optional title.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class IconUiEntity(
    val text: String,
    val iconUrl: String?,
    val title: String?
)
