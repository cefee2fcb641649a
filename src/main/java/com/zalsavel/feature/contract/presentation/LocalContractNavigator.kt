/*
 * Navigation requests the contract screen can make: open a document PDF, show signing success, or
 * go back.
 */
package com.zalsavel.feature.contract.presentation

interface LocalContractNavigator {
    fun openPdfRequested(url: String, contractId: String, documentIndex: Int, isSigned: Boolean)
    fun pushContractSigningSuccessfulRequested(contractId: String)
    fun pop()
}
