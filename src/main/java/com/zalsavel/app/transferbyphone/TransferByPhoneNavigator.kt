/*
 * Opens transfer by phone; operationName and backNavigation are required, sourceId is nullable
 * without a default, and operationId and templateId default to null.
 */
package com.zalsavel.app.transferbyphone

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface TransferByPhoneNavigator {
    fun pushTransferByPhoneScreen(
        sourceId: String?,
        operationName: String,
        operationId: String? = null,
        templateId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation
    )
}
