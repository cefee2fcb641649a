/*
 * Icon entry with required text; its image URL and title are optional.
 */
package com.zalsavel.domain.entity.cardshowcase

data class Icon(
    val text: String,
    val iconUrl: String?,
    val title: String?
)
