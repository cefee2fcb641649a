/*
 * Holds everything the cashback-from-partners showcase screen renders: the partner list load
 * state, per-partner activation load states, the category filter, the sort order and an optional
 * search query.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.CashbackSortType
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnersUiEntity

data class CashbackFromPartnersViewState(
    val partnersViewState: LcenState<PartnersUiEntity>,
    val activateCashbackStates: Map<String, LcenState<PartnerUiEntity>>,
    val filterCategoryState: FilterCategoryState,
    val sortType: CashbackSortType,
    val searchQuery: String? = null
)
