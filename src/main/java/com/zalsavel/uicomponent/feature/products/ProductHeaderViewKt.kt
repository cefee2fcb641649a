/*
 * Mask placed before the last subtitle character when metal-account amounts are hidden.
 */
@file:JvmName("ProductHeaderViewKt")

package com.zalsavel.uicomponent.feature.products

const val PRIVACY_TEXT_SUBTITLE = "****"
