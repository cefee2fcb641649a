/*
 * Pairs sources and destinations, each wrapped in its own LcenState, so the two can be in
 * different states at the same time.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.domain.entity.Destinations
import com.zalsavel.feature.currencyexchange.domain.entity.Sources

data class InitialScheme(
    val sources: LcenState<Sources>,
    val destinations: LcenState<Destinations>,
)
