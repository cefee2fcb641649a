/*
 * Holds the one required navigation argument for the partner map, the index of the selected
 * address, and moves it to and from a Bundle under "selected_address_index".
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashbackPartnerMapFragmentArgs(
    val selectedAddressIndex: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selected_address_index", this.selectedAddressIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashbackPartnerMapFragmentArgs {
            bundle.classLoader = CashbackPartnerMapFragmentArgs::class.java.getClassLoader()
            // The key is checked first because getInt returns 0 for a missing key, which would
            // quietly select the first address.
            if (bundle.containsKey("selected_address_index")) {
                val selectedAddressIndex = bundle.getInt("selected_address_index")
                return CashbackPartnerMapFragmentArgs(selectedAddressIndex)
            } else {
                throw IllegalArgumentException("Required argument \"selected_address_index\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
