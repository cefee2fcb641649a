/*
 * Banner click action that carries an optional product name and compares by value.
 */
package com.zalsavel.feature.banners.domain

data class BannerActionCard(
    val productName: String?
) : BannerAction
