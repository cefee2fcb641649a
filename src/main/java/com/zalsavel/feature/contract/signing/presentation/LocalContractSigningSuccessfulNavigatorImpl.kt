/*
 * Implements the navigator through a lazily resolved NavController, which is fetched only when a
 * navigation is requested. Opening a PDF pushes the viewer destination with the URL, contract id,
 * one-based document index and a fixed true flag. Returning to contracts pops the back stack.
 */
package com.zalsavel.feature.contract.signing.presentation

import androidx.navigation.NavController
import toothpick.Lazy
import javax.inject.Inject

class LocalContractSigningSuccessfulNavigatorImpl @Inject constructor(
        private val navController: Lazy<NavController>,
) : LocalContractSigningSuccessfulNavigator {

    override fun openPdfRequested(url: String, contractId: String, documentIndex: Int) {
        navController.get().navigate(
                ContractSigningSuccessfulFragmentDirections.pushPdfViewer(
                        url,
                        contractId,
                        documentIndex,
                        true
                )
        )
    }

    override fun openContractsRequested() {
        navController.get().popBackStack()
    }
}
