/*
 * Names the subscope that WebViewWithCacheScope opens for the web fragment.
 */
package com.zalsavel.feature.presentation.web

const val WEB_VIEW_WITH_CACHE_SCOPE: String = "web_view_with_cache_scope"
