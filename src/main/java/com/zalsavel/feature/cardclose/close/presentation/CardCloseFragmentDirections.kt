/*
 * Builds the navigation actions that leave the card closing screen: an error screen taking
 * productId and message, a success screen with no arguments, and an unclosable screen taking
 * productId. Each action pairs a destination id with a Bundle of its arguments.
 */
package com.zalsavel.feature.cardclose.close.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardCloseFragmentDirections private constructor() {
    /**
     * Kept private so callers only obtain it as NavDirections through the companion factories.
     */
    private data class PushCardCloseError(private val productId: String, private
            val message: String) : NavDirections {
        override fun getActionId(): Int = R.id.push_card_close_error

        override fun getArguments(): Bundle = Bundle().apply {
            putString("productId", this@PushCardCloseError.productId)
            putString("message", this@PushCardCloseError.message)

        }
    }

    private data class PushCardUnclosable(private val productId: String) : NavDirections {
        override fun getActionId(): Int = R.id.push_card_unclosable

        override fun getArguments(): Bundle = Bundle().apply {
            putString("productId", this@PushCardUnclosable.productId)
        }
    }

    companion object {
        fun pushCardCloseError(productId: String, message: String): NavDirections =
            PushCardCloseError(productId, message)

        /**
         * Carries no arguments, so a bare action id is enough.
         */
        fun pushCardCloseSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.push_card_close_success)

        fun pushCardUnclosable(productId: String): NavDirections = PushCardUnclosable(productId)
    }
}
