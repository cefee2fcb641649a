/*
 * Forwards screen-navigation requests for the requisites transfer autopayment flow to shared
 * navigators, opening the QR scanner, the service info screen and the creation success screen. It
 * keeps no state of its own, and each method makes exactly one delegate call.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.autopayments.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class LocalRequisitesTransferAutopaymentNavigator @Inject constructor(
    private val codeScanNavigator: CodeScanNavigator,
    private val resourceReader: ResourceReader,
    private val createAutopaymentSuccessNavigator: CreateAutopaymentSuccessNavigator,
    private val serviceInfoNavigator: ServiceInfoNavigator,
) {

    fun pushQrScanScreen() {
        codeScanNavigator.pushQrCodeScanScreen()
    }

    /**
     * The ServiceInfo is handed to the shared navigator unchanged.
     */
    fun pushServiceInfoDialogScreen(info: ServiceInfo) {
        serviceInfoNavigator.pushServiceInfoScreen(info)
    }

    /**
     * The caller's back-navigation choice is passed straight through to the success screen.
     */
    fun pushSuccessScreen(
        resultBackNavigation: MoneyOperationResultBackNavigation,
    ) {
        // The title string is read through ResourceReader each time this runs, and the second
        // parameter is always null.
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(R.string.create_provider_autopayment_success_title),
            null,
            resultBackNavigation = resultBackNavigation,
        )
    }
}
