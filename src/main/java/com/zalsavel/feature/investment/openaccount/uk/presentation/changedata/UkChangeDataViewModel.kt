/*
 * Adapts the shared change-personal-data view model to this flow by passing it the flow's local
 * navigator. Apart from that, all behaviour comes from InvestmentChangePersonalDataViewModel.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.changedata

import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.changedata.InvestmentChangePersonalDataViewModel
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator

import javax.inject.Inject

class UkChangeDataViewModel @Inject constructor(
    applyAtmsAndOfficesFilters: ApplyAtmsAndOfficesFiltersInteractor,
    ukNavigator: LocalOpenUkAccountNavigator,
) : InvestmentChangePersonalDataViewModel(applyAtmsAndOfficesFilters, ukNavigator)
