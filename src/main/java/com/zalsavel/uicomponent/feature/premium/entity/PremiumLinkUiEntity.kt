/*
 * Holds a link's display text, its URL, and an integer position.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class PremiumLinkUiEntity(
    val position: Int,
    val text: String,
    val url: String
)
