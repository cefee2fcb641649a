/*
 * Builds the navigation request that goes from the account details screen to the account tariff
 * screen. The outer class has a private constructor and the request class is private, so the
 * companion's accountTariff is the only way to get one. The request pairs the action id
 * R.id.account_tariff with a Bundle that holds bankProductId under that same key.
 */
package com.zalsavel.feature.account.presentation.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.account.R

class AccountDetailsFragmentDirections private constructor() {
    private class AccountTariff(
        private val bankProductId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.account_tariff

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("bankProductId", this.bankProductId)
            return result
        }

        /**
         * Two requests are equal exactly when their bankProductId strings match, and hashCode uses
         * only that field, so equal requests also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountTariff) return false

            if (bankProductId != other.bankProductId) return false

            return true
        }

        override fun hashCode(): Int {
            return bankProductId.hashCode()
        }

        override fun toString(): String {
            return "AccountTariff(bankProductId=$bankProductId)"
        }
    }

    companion object {
        fun accountTariff(bankProductId: String): NavDirections = AccountTariff(bankProductId)
    }
}
