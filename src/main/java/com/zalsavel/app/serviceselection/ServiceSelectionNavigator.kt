/*
 * Declares opening service selection for a ServiceSelectionType; both arguments are required,
 * since neither has a default.
 */
package com.zalsavel.app.serviceselection

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType

interface ServiceSelectionNavigator {
    fun pushServiceSelectionScreen(
        selectionType: ServiceSelectionType,
        backNavigation: MoneyOperationResultBackNavigation
    )
}
