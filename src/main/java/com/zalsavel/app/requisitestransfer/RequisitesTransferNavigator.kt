/*
 * Declares three entry points into requisites transfer, each requiring a
 * MoneyOperationResultBackNavigation.
 */
package com.zalsavel.app.requisitestransfer

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface RequisitesTransferNavigator {
    /**
     * Only backNavigation lacks a default, so callers who skip earlier parameters must pass it by
     * name.
     */
    fun pushScheme(
        sessionId: String? = null,
        sourceId: String? = null,
        popToBackNavigation: Boolean = false,
        isCodeScan: Boolean = false,
        backNavigation: MoneyOperationResultBackNavigation,
    )

    /**
     * sourceId is nullable but has no default, so it must always be passed.
     */
    fun pushNew(sourceId: String?, backNavigation: MoneyOperationResultBackNavigation)

    fun pushRepeat(
        operationId: String,
        templateId: String? = null,
        operationName: String? = null,
        backNavigation: MoneyOperationResultBackNavigation,
    )
}
