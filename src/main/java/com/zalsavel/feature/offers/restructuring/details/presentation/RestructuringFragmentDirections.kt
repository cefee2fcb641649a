/*
 * Creates navigation directions for the contract action. The companion's contract factory wraps
 * four values in a private Contract, which reports R.id.contract as its action id and packs the
 * values into a Bundle under keys spelled like the fields.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class RestructuringFragmentDirections private constructor() {
    private data class Contract(
        private val declarationUrl: String,
        private val contractUrl: String,
        private val restructuringId: String,
        private val isMortgage: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.contract

        /**
         * Builds a fresh Bundle on each call, and the keys are literal strings, so renaming a
         * field leaves its key unchanged.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("declarationUrl", this@Contract.declarationUrl)
                putString("contractUrl", this@Contract.contractUrl)
                putString("restructuringId", this@Contract.restructuringId)
                putBoolean("isMortgage", this@Contract.isMortgage)
            }
        }
    }

    companion object {
        fun contract(
            declarationUrl: String,
            contractUrl: String,
            restructuringId: String,
            isMortgage: Boolean
        ): NavDirections = Contract(
            declarationUrl, contractUrl, restructuringId, isMortgage
        )
    }
}
