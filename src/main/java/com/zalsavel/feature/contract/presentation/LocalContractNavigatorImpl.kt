/*
 * Implements the contract navigator on an Android NavController, turning each request into a
 * ContractFragmentDirections action or a back-stack pop.
 */
package com.zalsavel.feature.contract.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/**
 * The controller sits behind a toothpick Lazy and is fetched inside each call rather than at
 * injection.
 */
internal class LocalContractNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalContractNavigator {
    /**
     * All four arguments pass straight into the PDF viewer action, in the same order.
     */
    override fun openPdfRequested(url: String, contractId: String, documentIndex: Int, isSigned: Boolean) {
        navController.get().navigate(
            ContractFragmentDirections.pushPdfViewer(url, contractId, documentIndex, isSigned)
        )
    }

    override fun pushContractSigningSuccessfulRequested(contractId: String) {
        navController.get().navigate(
            ContractFragmentDirections.pushContractSigningSuccessful(contractId)
        )
    }

    /**
     * popBackStack reports false when nothing could be popped; that result is ignored here.
     */
    override fun pop() {
        navController.get().popBackStack()
    }
}
