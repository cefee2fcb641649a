/*
 * Banner action that holds a non-null url string and compares by value.
 */
package com.zalsavel.feature.banners.domain

data class BannerActionLink(
    val url: String
) : BannerAction
