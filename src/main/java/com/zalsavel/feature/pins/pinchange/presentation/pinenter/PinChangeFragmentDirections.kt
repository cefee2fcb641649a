/*
 * Builds the navigation action from the PIN-entry screen to the success screen. The action carries
 * bankProductId under the same key that PinChangeFragmentArgs uses.
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PinChangeFragmentDirections private constructor() {

    companion object {

        fun pinChangeSuccess(bankProductId: String): NavDirections =
            PinChangeSuccessAction(bankProductId)
    }

    private class PinChangeSuccessAction(
        private val bankProductId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.pin_change_success
        override fun getArguments(): Bundle = Bundle().apply {
            putString("bankProductId", bankProductId)
        }

        /**
         * Equality and hash depend only on bankProductId, because the action id is fixed, so two
         * actions with the same id compare equal.
         */
        override fun hashCode(): Int = bankProductId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PinChangeSuccessAction) return false
            if (bankProductId != other.bankProductId) return false
            return true
        }

        override fun toString(): String = "PinChangeSuccess(bankProductId=$bankProductId)"
    }
}
