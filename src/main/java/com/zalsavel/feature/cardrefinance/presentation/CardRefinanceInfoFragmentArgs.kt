/*
 * Carries the optional source card id between navigation destinations as a Bundle.
 */
package com.zalsavel.feature.cardrefinance.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardRefinanceInfoFragmentArgs(val sourceId: String?) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardRefinanceInfoFragmentArgs {
            bundle.classLoader = CardRefinanceInfoFragmentArgs::class.java.classLoader
            // The key must be present but its value may be null, so a bundle built by toBundle
            // with a null sourceId still passes this check and yields null.
            return if (!bundle.containsKey("sourceId")) {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            } else {
                CardRefinanceInfoFragmentArgs(bundle.getString("sourceId"))
            }
        }
    }

    fun toBundle(): Bundle = Bundle().apply {
        putString("sourceId", sourceId)
    }
}
