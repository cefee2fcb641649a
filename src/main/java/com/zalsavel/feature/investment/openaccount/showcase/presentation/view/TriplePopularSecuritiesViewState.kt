/*
 * Holds the pages of securities and the indicator color for TriplePopularSecuritiesView.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

data class TriplePopularSecuritiesViewState(
    val securities: List<List<PopularSecurityViewState>> = emptyList(),
    val indicatorColor: IndicatorColor = IndicatorColor.BLUE
)
