/*
 * Alpha levels for the search text: full with content, dimmed when empty.
 */
@file:JvmName("PartnersSearchViewKt")

package com.zalsavel.uicomponent.feature.partnerscashback

const val CONTENT_ALPHA = 1.0F

const val HINT_ALPHA = 0.7F
