/*
 * Declares the screen transitions of the card reissue flow; several take the bank product id or
 * office id that the destination needs.
 */
package com.zalsavel.feature.cardreissue.presentation

interface LocalCardReissueNavigator {

    fun pushApplicationAcceptedScreen(bankProductId: String)

    fun pushSelectCityScreen()

    fun pushOfficeLocationScreen(officeRdmId: String)

    fun pushSelectOfficeScreen()

    fun pushCardholderNameEnterScreen(bankProductId: String)

    fun pushRequestConfirmationScreen(bankProductId: String)

    fun pushChatScreen()

    fun finishCardReissue()
}
