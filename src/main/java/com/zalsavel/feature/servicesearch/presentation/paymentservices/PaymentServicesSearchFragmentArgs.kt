/*
 * Packs the search fragment's single navigation argument into a Bundle and reads it back, under
 * the key categoryId. fromBundle requires the key to be present but accepts a null value for it.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for [PaymentServicesSearchFragment].
 */
data class PaymentServicesSearchFragmentArgs(
    val categoryId: String?
) : NavArgs {
    /**
     * The key is always written, even when categoryId is null, so this output always passes the
     * presence check in fromBundle.
     */
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putString("categoryId", this.categoryId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentServicesSearchFragmentArgs {
            // The bundle gets this class's loader before anything is read from it.
            bundle.classLoader = PaymentServicesSearchFragmentArgs::class.java.classLoader
            // Only the key's presence is checked: a bundle holding categoryId set to null passes,
            // while a bundle without the key throws.
            if (!bundle.containsKey("categoryId")) {
                throw IllegalArgumentException(
                    "Required argument \"categoryId\" is missing and does not have an android:defaultValue"
                )
            }
            val categoryId = bundle.getString("categoryId")
            return PaymentServicesSearchFragmentArgs(
                categoryId = categoryId
            )
        }
    }
}
