/*
 * Carries offerId, the one required argument of the virtual card confirmation screen, to and from
 * a Bundle under the key "offerId".
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferVirtualConfirmFragmentArgs(
    val offerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferVirtualConfirmFragmentArgs {
            bundle.classLoader = OfferVirtualConfirmFragmentArgs::class.java.classLoader
            // A missing or null offerId makes requireNotNull throw IllegalArgumentException with
            // the message below.
            val offerId = requireNotNull(bundle.getString("offerId")) {
                "Required argument \"offerId\" is missing or null"
            }
            return OfferVirtualConfirmFragmentArgs(offerId)
        }
    }
}
