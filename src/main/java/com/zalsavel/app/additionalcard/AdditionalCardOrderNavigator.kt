/*
 * Opens the additional card order screen for the given card id.
 */
package com.zalsavel.app.additionalcard

interface AdditionalCardOrderNavigator {

    fun pushAdditionalCardOrderScreen(cardId: String)

}
