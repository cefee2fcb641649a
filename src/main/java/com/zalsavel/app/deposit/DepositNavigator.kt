/*
 * Contract for pushing the deposit screen identified by a bank product id.
 */
package com.zalsavel.app.deposit

interface DepositNavigator {
    fun pushDepositScreen(bankProductId: String)
}
