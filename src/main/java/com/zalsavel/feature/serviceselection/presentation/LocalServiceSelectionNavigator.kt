/*
 * Navigation contract for service selection: go back, choose a provider, open search, or choose an
 * internal or requisites transfer. Each implementation decides where each action leads in its
 * flow, and every forward action carries the resultBackNavigation value.
 */
package com.zalsavel.feature.serviceselection.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.ServiceProvider

interface LocalServiceSelectionNavigator {

    fun pop()

    fun onServiceSelected(
        provider: ServiceProvider,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

    fun pushSearchServicesScreen(resultBackNavigation: MoneyOperationResultBackNavigation)

    fun onInternalTransferSelected(
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

    fun onRequisitesTransferSelected(
        resultBackNavigation: MoneyOperationResultBackNavigation
    )
}
