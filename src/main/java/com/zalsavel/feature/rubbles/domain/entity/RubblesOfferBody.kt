/*
 * Carries an offer's preview text, description, image, url and nullable read flag.
 */
package com.zalsavel.feature.rubbles.domain.entity

data class RubblesOfferBody(
    val isRead: Boolean?,
    val previewText: String,
    val previewDescription: String,
    val previewImage: String,
    val url: String
)
