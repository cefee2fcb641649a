/*
 * Holds optional promo text plus card and background image URLs, each nullable.
 */
package com.zalsavel.legacy.model.app.prelogin.registration

data class PromoCardPreloginInfoResult(
    val promoText: String?,
    val cardImageUrl: String?,
    val backgroundUrl: String?
)
