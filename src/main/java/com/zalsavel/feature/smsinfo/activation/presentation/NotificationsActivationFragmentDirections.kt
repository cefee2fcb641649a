/*
 * Builds the navigation action from the notifications activation screen to the phone-change
 * destination. It packs bankProductId into the argument Bundle under the same key that
 * NotificationsActivationFragmentArgs reads.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * Cannot be instantiated, so callers get actions only through the companion factory.
 */
class NotificationsActivationFragmentDirections private constructor() {
    companion object {
        fun changePhone(bankProductId: String): NavDirections = ChangePhoneAction(bankProductId)
    }

    private class ChangePhoneAction(
        private val bankProductId: String
    ) : NavDirections {
        override fun getArguments() = Bundle().apply {
            putString("bankProductId", this@ChangePhoneAction.bankProductId)
        }

        override fun getActionId() = R.id.change_phone

        /**
         * Equality and hash depend only on bankProductId, so two actions for the same product
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangePhoneAction) return false
            if (bankProductId != other.bankProductId) return false
            return true
        }

        override fun hashCode(): Int {
            return bankProductId.hashCode()
        }

        override fun toString() = "ChangePhone(bankProductId=$bankProductId)"
    }
}
