/*
 * Holds one banner's display fields, its click action and an optional sort position.
 */
package com.zalsavel.feature.banners.domain

data class Banner(
    val text: String,
    val textColor: Int?,
    val backgroundColor: Int?,
    val imageUrl: String?,
    val productCode: String?,
    val action: BannerAction,
    val sortOrder: Int?
)
