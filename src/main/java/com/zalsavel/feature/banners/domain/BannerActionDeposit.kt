/*
 * Banner action variant that carries an optional product name and compares by value.
 */
package com.zalsavel.feature.banners.domain

data class BannerActionDeposit(
    val productName: String?
) : BannerAction
