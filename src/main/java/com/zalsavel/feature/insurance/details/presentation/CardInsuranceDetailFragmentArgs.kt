/*
 * Holds the two navigation arguments of the card insurance detail screen and converts them to and
 * from a Bundle under the keys code and preselectCardId.
 */
package com.zalsavel.feature.insurance.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardInsuranceDetailFragmentArgs(
    val code: String,
    val preselectCardId: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("preselectCardId", this.preselectCardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInsuranceDetailFragmentArgs {
            bundle.classLoader = CardInsuranceDetailFragmentArgs::class.java.classLoader
            val code : String?
            if (bundle.containsKey("code")) {
                code = bundle.getString("code")
                // A present key with a null value is rejected, because code is non-null.
                if (code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // Unlike code, this key must be present but its value may be null; toBundle always
            // writes it, so Args("X", null) round-trips to an equal object.
            val preselectCardId : String?
            if (bundle.containsKey("preselectCardId")) {
                preselectCardId = bundle.getString("preselectCardId")
            } else {
                throw IllegalArgumentException("Required argument \"preselectCardId\" is missing and does not have an android:defaultValue")
            }
            return CardInsuranceDetailFragmentArgs(code, preselectCardId)
        }
    }
}
