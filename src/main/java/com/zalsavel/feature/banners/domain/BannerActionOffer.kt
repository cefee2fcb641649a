/*
 * Banner action that carries an optional product code, which may be null.
 */
package com.zalsavel.feature.banners.domain

data class BannerActionOffer(
    val productCode: String?
) : BannerAction
