/*
 * Opens the contract list screen, by default with bottom navigation shown.
 */
package com.zalsavel.app.contract

interface ContractListNavigator {

    fun pushContractListScreen(showBottomNavigation: Boolean = true)
}
