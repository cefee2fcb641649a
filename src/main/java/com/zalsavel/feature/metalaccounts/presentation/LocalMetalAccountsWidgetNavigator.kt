/*
 * Navigation actions the metal accounts widget can trigger; two take a bank product id.
 */
package com.zalsavel.feature.metalaccounts.presentation

interface LocalMetalAccountsWidgetNavigator {

    fun pushOpenMetalAccount()

    fun pushMetalAccountScreen(bankProductId: String)

    fun pushMetalAccountRefillScreen(bankProductId: String)
}
