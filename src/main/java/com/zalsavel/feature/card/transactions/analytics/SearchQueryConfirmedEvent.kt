/*
 * Search event carrying the query as search_string. Its screen_name is the literal
 * history_operations rather than the shared screen constant.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal data class SearchQueryConfirmedEvent(private val query: String) : AmplitudeEvent(
    name = "history_operations_search",
    params = mapOf(
        "screen_name" to "history_operations",
        "search_string" to query
    )
)
