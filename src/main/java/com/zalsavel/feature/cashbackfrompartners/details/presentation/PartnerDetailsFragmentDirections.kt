/*
 * Builds navigation directions from the partner details screen. Addresses need no arguments, while
 * the map action packs the selected address index into a Bundle.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.cashbackfrompartners.R

class PartnerDetailsFragmentDirections private constructor() {
  private data class PartnerMap(
    val selectedAddressIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.partner_map

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This key must match the argument name the map destination declares.
      result.putInt("selected_address_index", this.selectedAddressIndex)
      return result
    }
  }

  companion object {
    fun partnerAddresses(): NavDirections = ActionOnlyNavDirections(R.id.partner_addresses)

    fun partnerMap(selectedAddressIndex: Int): NavDirections = PartnerMap(selectedAddressIndex)
  }
}
