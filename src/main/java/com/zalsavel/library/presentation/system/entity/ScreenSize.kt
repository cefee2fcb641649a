package com.zalsavel.library.presentation.system.entity

/**
 * Common screen properties (size in pixels, size in DPs).
 */
data class ScreenSize(
    val heightPx: Int,
    val widthPx: Int,
    val heightDp: Float,
    val widthDp: Float,
)
