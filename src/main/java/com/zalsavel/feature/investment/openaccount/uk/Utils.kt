package com.zalsavel.feature.investment.openaccount.uk

import com.zalsavel.legacy.util.string.HtmlCompat

/**
 * Renders HTML text with HtmlCompat and returns its text via toString().
 */
fun String.unwrapHtml(): String = HtmlCompat.fromHtml(this, 63).toString()
