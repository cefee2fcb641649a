package com.zalsavel.app.contract

/**
 * Opens the list of the client's contracts; the bottom navigation shows by default, as the
 * screen's own arguments default it.
 */
interface ContractListNavigator {
    fun pushContractListScreen(showBottomNavigation: Boolean = true)
}
