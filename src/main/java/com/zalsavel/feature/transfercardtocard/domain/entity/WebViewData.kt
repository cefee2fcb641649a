/*
 * Pairs a URL with string key-value data for a web view.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

data class WebViewData(
    val url: String,
    val data: Map<String, String>
)
