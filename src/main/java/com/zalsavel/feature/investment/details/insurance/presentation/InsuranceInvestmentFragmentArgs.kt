/*
 * Carries the insurance product id to the details screen as NavArgs, stored in a Bundle under the
 * key productId and read back from it.
 */
package com.zalsavel.feature.investment.details.insurance.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class InsuranceInvestmentFragmentArgs(
    val productId: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceInvestmentFragmentArgs {
            // The class loader is set before any read so that unparcelling resolves classes
            // through this module's loader.
            bundle.classLoader = InsuranceInvestmentFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return InsuranceInvestmentFragmentArgs(__productId)
        }
    }
}
