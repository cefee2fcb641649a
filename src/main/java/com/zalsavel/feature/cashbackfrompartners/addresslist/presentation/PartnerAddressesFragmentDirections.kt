/*
 * Builds navigation actions for the address list: partnerMap wraps an address index in a
 * NavDirections whose action id is R.id.partner_map, and the private class stays hidden behind
 * that factory.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.cashbackfrompartners.R

class PartnerAddressesFragmentDirections private constructor() {

    private data class PartnerMap(
        private val selectedAddressIndex: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.partner_map

        override fun getArguments(): Bundle = Bundle().apply {
            // Each call builds a fresh Bundle holding only this one integer.
            putInt("selected_address_index", selectedAddressIndex)
        }
    }

    companion object {
        fun partnerMap(selectedAddressIndex: Int): NavDirections = PartnerMap(selectedAddressIndex)
    }
}
