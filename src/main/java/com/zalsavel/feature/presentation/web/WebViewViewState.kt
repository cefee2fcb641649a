/*
 * Groups a toolbar title, a page URL and a loading flag as one immutable value.
 */
package com.zalsavel.feature.presentation.web

data class WebViewViewState(
    val toolbarTitle: String,
    val url: String,
    val isLoading: Boolean
)
