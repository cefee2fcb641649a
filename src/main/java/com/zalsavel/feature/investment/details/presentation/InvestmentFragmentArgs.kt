/*
 * Carries the investment product id into the details screen and back out of a Bundle. toBundle and
 * fromBundle use the same "productId" key, so both must change together.
 */
package com.zalsavel.feature.investment.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentFragmentArgs(val productId: String) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().apply {

            putString("productId", productId)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentFragmentArgs {
            // Sets the class loader before reading, so the Bundle unpacks its values with this
            // module's loader.
            bundle.classLoader = InvestmentFragmentArgs::class.java.classLoader
            val __productId: String? = if (bundle.containsKey("productId")) {
                // A missing key and a present key holding null both throw
                // IllegalArgumentException, so the result never holds a null id.
                bundle.getString("productId")?:throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException(
                "Required argument \"productId\" is missing and does not have an android:defaultValue")

            return InvestmentFragmentArgs(__productId!!)
        }
    }
}
