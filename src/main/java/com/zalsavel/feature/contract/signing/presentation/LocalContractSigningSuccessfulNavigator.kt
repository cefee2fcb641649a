/*
 * Navigation actions the success screen can request.
 */
package com.zalsavel.feature.contract.signing.presentation

interface LocalContractSigningSuccessfulNavigator {
    fun openPdfRequested(url: String, contractId: String, documentIndex: Int)
    fun openContractsRequested()
}
