/*
 * A single advantage entry, in which the icon URL and title are required and the description, link
 * and extra info are optional.
 */
package com.zalsavel.feature.registration.showcase.details.domain.entity

data class Advantage(
    val iconUrl: String,
    val title: String,
    val description: String?,
    val externalLink: String?,
    val additionalInfo: AdditionalInfo?,
)
