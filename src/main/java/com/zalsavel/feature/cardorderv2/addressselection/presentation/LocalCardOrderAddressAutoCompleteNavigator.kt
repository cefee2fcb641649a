/*
 * Declares the one navigation action that opens office selection.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

interface LocalCardOrderAddressAutoCompleteNavigator {

    fun pushSelectOfficeScreen()
}
