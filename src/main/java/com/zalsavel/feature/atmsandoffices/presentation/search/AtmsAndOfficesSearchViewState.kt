/*
 * Everything the search screen renders: the payload-free loading state, displayable point lists,
 * recent query strings and the current query, which is null initially.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity

data class AtmsAndOfficesSearchViewState(
    val lcenState: LcenState<Unit>,
    val foundAtmsAndOffices: List<PointUiEntity>,
    val recentSuccessfulQueries: List<String>,
    val recentViewedOfficesAndAtms: List<PointUiEntity>,
    val query: String?
)
