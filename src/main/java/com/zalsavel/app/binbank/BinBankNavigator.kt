/*
 * Declares one no-argument call for opening the BinBank screen.
 */
package com.zalsavel.app.binbank

interface BinBankNavigator {
    fun pushBinBankScreen()
}
