/*
 * Carries the three navigation arguments for the insurance information screen. toBundle writes
 * them under fixed snake_case keys, and fromBundle reads the same keys back into a new instance.
 * The contract number and account number are required and must be non-null. The bottom-navigation
 * flag is optional and falls back to true.
 */
package com.zalsavel.feature.credit.presentation.insurance.inform

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsuranceInformFragmentArgs(
    val insuranceContractNum: String,
    val accNum: String,
    val showBottomNavigation: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle exactly, or the round trip fails.
        result.putString("insurance_contract_num", this.insuranceContractNum)
        result.putString("acc_num", this.accNum)
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceInformFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = InsuranceInformFragmentArgs::class.java.classLoader
            val __insuranceContractNum: String?
            if (bundle.containsKey("insurance_contract_num")) {
               __insuranceContractNum =
                   bundle.getString("insurance_contract_num") ?: throw IllegalArgumentException("Argument \"insurance_contract_num\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"insurance_contract_num\" is missing and does not have an android:defaultValue")
            }
            val __accNum: String?
            if (bundle.containsKey("acc_num")) {
                __accNum = bundle.getString("acc_num") ?: throw IllegalArgumentException("Argument \"acc_num\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"acc_num\" is missing and does not have an android:defaultValue")
            }
            // If the key is absent, the flag is true, the same as the constructor default. For
            // example, a bundle holding only the two strings yields showBottomNavigation = true.
            val __showBottomNavigation : Boolean = if (bundle.containsKey("show_bottom_navigation")) {
                bundle.getBoolean("show_bottom_navigation")
            } else {
                true
            }
            return InsuranceInformFragmentArgs(__insuranceContractNum, __accNum, __showBottomNavigation)
        }
    }
}
