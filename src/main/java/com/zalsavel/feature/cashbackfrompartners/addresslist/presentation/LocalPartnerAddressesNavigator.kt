/*
 * Navigation contract for opening the partner map at an address.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

interface LocalPartnerAddressesNavigator {

	fun pushPartnerMap(selectedAddressIndex: Int)
}
