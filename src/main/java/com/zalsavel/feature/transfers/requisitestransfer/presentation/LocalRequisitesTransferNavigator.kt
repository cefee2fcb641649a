/*
 * Forwards navigation requests from the requisites transfer screens to three injected navigators:
 * operation result, QR code scanning and service info. It adds no state or logic of its own.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

import javax.inject.Inject

class LocalRequisitesTransferNavigator @Inject constructor(
  private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
  private val codeScanNavigator: CodeScanNavigator,
  private val serviceInfoNavigator: ServiceInfoNavigator
) {

  /**
   * The result screen is always opened with authenticated set to true, and the caller picks the
   * back navigation.
   */
  fun pushMoneyOperationResultScreen(
      operationId: String,
      backNavigation: MoneyOperationResultBackNavigation) {
    // the first parameter keeps its default value
    moneyOperationResultNavigator.push(
        operationId = operationId,
        authenticated = true,
        backNavigation = backNavigation
    )
  }

  fun pushQrScanScreen() {
    codeScanNavigator.pushQrCodeScanScreen()
  }

  fun pushServiceInfoDialogScreen(info: ServiceInfo) {
    serviceInfoNavigator.pushServiceInfoScreen(info)
  }
}
