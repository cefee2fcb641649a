/*
 * Singleton banner action with no data, so every use shares one instance.
 */
package com.zalsavel.feature.banners.domain

object BannerActionExchange : BannerAction
