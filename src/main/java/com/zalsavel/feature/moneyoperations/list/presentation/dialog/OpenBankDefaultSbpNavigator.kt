/*
 * Navigation contract the view model calls to reach SBP setup.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog

interface OpenBankDefaultSbpNavigator {
    fun pushSbpScreen()
}
