/*
 * Declares opening the all-services search for a ServiceSelectionType; both arguments are
 * required, since neither has a default.
 */
package com.zalsavel.app.services

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType

interface AllServicesSearchNavigator {
    fun pushAllServicesSearchScreen(
        serviceSelectionType: ServiceSelectionType,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )
}
