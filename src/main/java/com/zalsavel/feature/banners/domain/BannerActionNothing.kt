/*
 * Singleton banner action with no data, shared by every banner that uses it.
 */
package com.zalsavel.feature.banners.domain

object BannerActionNothing : BannerAction
