/*
 * Navigation contract for the all-services search: one callback for a chosen payment provider, one
 * for each fixed transfer kind, and pop. Each implementation decides where these lead.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.ServiceProvider

internal interface LocalAllServicesSearchNavigator {
    fun paymentProviderSelected(provider: ServiceProvider, resultBackNavigation: MoneyOperationResultBackNavigation)

    fun requisitesTransferSelected()

    fun transferBetweenAccountsSelected()

    fun transferByPhoneSelected()

    fun transferCardToCardSelected()

    fun pop()
}
