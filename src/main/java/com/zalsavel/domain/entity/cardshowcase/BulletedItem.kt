/*
 * Holds the text of one entry in a bulleted list block.
 */
package com.zalsavel.domain.entity.cardshowcase

data class BulletedItem(
    val text: String
)
