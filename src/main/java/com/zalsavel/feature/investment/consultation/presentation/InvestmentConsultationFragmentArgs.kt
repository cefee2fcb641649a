/*
 * Carries the single required productName navigation argument for the consultation screen. It
 * writes the argument to a Bundle under the "productName" key and reads it back in fromBundle,
 * which throws IllegalArgumentException rather than building a partial object.
 */
package com.zalsavel.feature.investment.consultation.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentConsultationFragmentArgs(
        val productName: String
) : NavArgs {


    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productName", this.productName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentConsultationFragmentArgs {
            bundle.classLoader = InvestmentConsultationFragmentArgs::class.java.classLoader
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
                // A key that is present but holds null is rejected too, so a missing key and a
                // stored null both end in IllegalArgumentException.
                __productName ?:
                throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }

            return InvestmentConsultationFragmentArgs(__productName)
        }
    }
}
