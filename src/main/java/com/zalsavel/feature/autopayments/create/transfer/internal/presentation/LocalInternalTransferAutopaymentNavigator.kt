/*
 * Wraps the shared autopayment success navigator for this feature. It supplies the success title
 * from resources, so callers only pass the back navigation to follow after the result screen.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

/**
 * Both collaborators are injected and nothing else is stored, so repeated calls behave the same.
 */
class LocalInternalTransferAutopaymentNavigator @Inject constructor(
    private val resourceReader: ResourceReader,
    private val createAutopaymentSuccessNavigator: CreateAutopaymentSuccessNavigator,
) {
    /**
     * Shows the success screen with a fixed title and no message. The caller's back navigation is
     * handed over unchanged.
     */
    fun pushSuccessScreen(resultBackNavigation: MoneyOperationResultBackNavigation) {
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(R.string.create_provider_autopayment_success_title),
            message = null,
            resultBackNavigation = resultBackNavigation,
        )
    }
}
