/*
 * Lets the bank picker close its screen without touching navigation classes.
 */
package com.zalsavel.feature.bankselection.presentation

interface LocalBankSelectionNavigator {
    fun pop()
}
