/*
 * Converts the single required productId navigation argument between a Bundle and a typed object:
 * toBundle writes it under the key "productId", and fromBundle reads that same key back.
 */
package com.zalsavel.feature.cardreissue.presentation.application

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardReissueFragmentArgs(val productId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardReissueFragmentArgs {
            bundle.setClassLoader(CardReissueFragmentArgs::class.java.classLoader)
            val __productId: String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                requireNotNull(__productId) {
                    val __message =
                        "Argument \"productId\" is marked as non-null but was passed a null value."
                    throw IllegalArgumentException(__message)
                }
            } else {
                val __message =
                    "Required argument \"productId\" is missing and does not have an android:defaultValue"
                throw IllegalArgumentException(__message)
            }
            return CardReissueFragmentArgs(__productId)
        }
    }
}
