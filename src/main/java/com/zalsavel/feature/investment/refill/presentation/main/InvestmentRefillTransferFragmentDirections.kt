/*
 * Provides the single navigation action from the refill transfer screen. investmentRefillError
 * wraps an optional message in a private NavDirections that targets R.id.investment_refill_error
 * and puts the message in its bundle under "message".
 */
package com.zalsavel.feature.investment.refill.presentation.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class InvestmentRefillTransferFragmentDirections private constructor() {
    private data class InvestmentRefillError(private val message: String?) : NavDirections {
        override fun getActionId(): Int = R.id.investment_refill_error

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null message is still written, so the key is always present.
            result.putString("message", this.message)
            return result
        }
    }

    companion object {
        fun investmentRefillError(message: String?): NavDirections =
            InvestmentRefillError(message)
    }
}
