/*
 * Describes one advantage: an icon URL and title, plus optional text, link and extra info.
 */
package com.zalsavel.entity.showcase

data class Advantage(
    val iconUrl: String,
    val title: String,
    val description: String?,
    val externalLink: String?,
    val additionalInfo: AdditionalInfo?,
)
