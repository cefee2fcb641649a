/*
 * Immutable snapshot of the web page load state, the url to load, and an optional token and
 * headers.
 */
package com.zalsavel.feature.rubbles.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState

internal data class RubblesOfferDetailsViewState(
    val webPageState: LcenState<Unit>,
    val url: String,
    val token: String?,
    val headers: Map<String, String>?
)
