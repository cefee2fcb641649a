/*
 * Holds the fund filter screen state: the apply button, the user's chosen filters, and the offered
 * risks, categories and period radio group, which default to null.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter

import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.radiobuttonview.RadioGroupViewState

data class FundFiltersViewState(
        val applyButton: ActionButtonViewState,
        val appliedFilters: FundAppliedFilters,
        val risks : List<String>? = null,
        val category: List<String>? = null,
        val periodViewState: RadioGroupViewState? = null
)
