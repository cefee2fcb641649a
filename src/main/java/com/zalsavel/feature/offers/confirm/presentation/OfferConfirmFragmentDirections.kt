/*
 * Builds the navigation requests that leave the confirm screen; each factory returns a
 * NavDirections that pairs an action id with a Bundle of that action's arguments. The concrete
 * classes are private, so callers only ever get NavDirections, and the private constructor keeps
 * the outer class from being created.
 */
package com.zalsavel.feature.offers.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

public class OfferConfirmFragmentDirections private constructor() {
    private data class OfferContract(
        private val offerId: String,
        private val productId: String?,
        private val readOnly: Boolean
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.offer_contract

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                // productId may be null, and the key is still written, holding a null value.
                result.putString("productId", this.productId)
                result.putBoolean("readOnly", this.readOnly)
                return result
            }
    }

    private data class OfferResult(
        private val message: String,
        private val success: Boolean
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.offer_result

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("message", this.message)
                result.putBoolean("success", this.success)
                return result
            }
    }

    public companion object {
        /**
         * The defaults let a caller pass only offerId: offerContract("a") carries productId null
         * and readOnly false.
         */
        public fun offerContract(
          offerId: String,
          productId: String? = null,
          readOnly: Boolean = false,
        ): NavDirections = OfferContract(offerId, productId, readOnly)

        public fun offerResult(message: String, success: Boolean): NavDirections =
            OfferResult(message, success)
    }
}
