/*
 * Marker interface that every banner click action implements; it declares no members.
 */
package com.zalsavel.feature.banners.domain

interface BannerAction
