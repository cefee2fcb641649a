/*
 * Holds display text plus an optional DrawableSpan, which is null when absent.
 */
package com.zalsavel.feature.loyalty.presentation.views

data class DecoratedText(
    val text: CharSequence,
    val endDrawableSpan: DrawableSpan? = null
)
