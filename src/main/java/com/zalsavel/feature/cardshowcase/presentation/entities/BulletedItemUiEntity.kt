/*
 * Holds the text of a single bulleted list item for display.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class BulletedItemUiEntity(
    val text: String
)
