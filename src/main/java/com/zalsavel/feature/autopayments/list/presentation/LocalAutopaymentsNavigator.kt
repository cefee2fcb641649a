/*
 * Wraps two app navigators so the autopayment list can open the create flow or the edit screen for
 * one autopayment by its id. The create flow goes through service selection with the
 * CREATE_AUTOPAYMENT type.
 */
package com.zalsavel.feature.autopayments.list.presentation

import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import javax.inject.Inject

class LocalAutopaymentsNavigator @Inject constructor(
    private val editAutopaymentsNavigator: EditAutopaymentNavigator,
    private val serviceSelectionNavigator: ServiceSelectionNavigator,
) {
    /**
     * The backNavigation value is passed unchanged to the service selection navigator.
     */
    fun pushCreateAutopaymentScreen(backNavigation: MoneyOperationResultBackNavigation) {
        serviceSelectionNavigator.pushServiceSelectionScreen(
            ServiceSelectionType.CREATE_AUTOPAYMENT,
            backNavigation,
        )
    }

    fun pushEditAutopaymentScreen(autopaymentId: String) {
        editAutopaymentsNavigator.pushEditAutopaymentScreen(autopaymentId)
    }
}
