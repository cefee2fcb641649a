/*
 * Binds the shared personal-data-change view model to the broker flow by handing the common base
 * its interactor and the broker navigator. It adds no behaviour of its own.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.changedata

import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.presentation.changedata.InvestmentChangePersonalDataViewModel
import javax.inject.Inject

/**
 * All logic lives in InvestmentChangePersonalDataViewModel; this subclass exists to give the
 * broker scope a concrete type to inject.
 */
class BrokerChangeDataViewModel @Inject constructor(
    applyAtmsAndOfficesFilters: ApplyAtmsAndOfficesFiltersInteractor,
    brokerNavigator: LocalOpenBrokerAccountNavigator,
) : InvestmentChangePersonalDataViewModel(
    applyAtmsAndOfficesFilters,
    brokerNavigator,
)
