/*
 * Three navigation actions the accounts widget can trigger, each keyed by a bank product id.
 */
package com.zalsavel.feature.accountslist.presentation

interface LocalAccountsWidgetNavigator {

    fun pushAccountScreen(bankProductId: String)

    fun pushAccountRefillScreen(bankProductId: String)

    fun pushAccountWithdrawScreen(bankProductId: String)
}
