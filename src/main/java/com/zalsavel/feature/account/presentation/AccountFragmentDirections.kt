/*
 * Builds navigation actions from the account screen; accountDetails pairs the account_details
 * action id with a productId bundle that AccountFragmentArgs reads.
 */
package com.zalsavel.feature.account.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.account.R

class AccountFragmentDirections private constructor() {
    private data class AccountDetails(
        private val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.account_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                // A new Bundle per call, so edits to one result never reach another.
                var result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        fun accountDetails(productId: String): NavDirections = AccountDetails(productId)
    }
}
