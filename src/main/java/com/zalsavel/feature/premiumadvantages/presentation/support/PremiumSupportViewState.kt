/*
 * Screen state: the toolbar title plus the ordered support cards, compared by data-class equality.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support

import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState

internal data class PremiumSupportViewState(
    val supports: List<SupportDetailViewState>,
    val title: String
)
