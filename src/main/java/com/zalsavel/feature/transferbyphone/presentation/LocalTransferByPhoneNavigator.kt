/*
 * Declares the screen transitions and the share action the phone-transfer screen can request;
 * LocalTransferByPhoneNavigatorImpl supplies them.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

interface LocalTransferByPhoneNavigator {
    fun pop()
    fun shareSberSbpInfo(infoUrl: String, description: String)
    /**
     * The phone number defaults to null, so callers may omit it.
     */
    fun pushContactsScreen(phoneNumber: String? = null)

    fun pushExternalBankSelectionScreen(
        selectedBank: String?,
        favoriteBank: String?,
        isAnyBankAvailable: Boolean,
        phone: String,
        hideOtkritieOption: Boolean
    )

    fun pushServiceInfoScreen(info: ServiceInfo)

    fun pushTransferResultScreen(
        operationId: String,
        backNavigation: MoneyOperationResultBackNavigation
    )
}
