/*
 * Contract for pushing the multi-deposit screen identified by a bank product id.
 */
package com.zalsavel.app.deposit

interface MultiDepositNavigator {
    fun pushMultiDepositScreen(bankProductId: String)
}
