/*
 * Navigation contract for partner details: current screen name, the map at a chosen address, and
 * the address list.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

interface LocalPartnerDetailsNavigator {

    val currentScreen: String

    fun pushPartnerMap(selectedAddressIndex: Int)

    fun pushPartnerAddressList()

}
