/*
 * Builds the three navigation actions this fragment can start, each wrapping one string argument
 * and an action id from R.id. The concrete classes are private, so callers get them only as
 * NavDirections from the companion factories.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalsavel.feature.accumulation.R

/**
 * The private constructor means this class is never instantiated; callers use only its companion.
 */
class AccumulationRedesignFragmentDirections private constructor() {
    /**
     * Unlike the other two actions, the tariff action stores its id under bankProductId, so its
     * destination must read that key.
     */
    private data class AccumulationTariff(
        val bankProductId: String
    ) : NavDirections {
        /**
         * A fresh Bundle holding just the one argument is built on each call.
         */
        override fun getArguments() = Bundle().apply {
            putString("bankProductId", this@AccumulationTariff.bankProductId)
        }

        override fun getActionId() = R.id.accumulation_tariff
    }

    private data class AccumulationTransactions(
        val productId: String
    ) : NavDirections {
        override fun getArguments() = Bundle().apply {
            putString("productId", this@AccumulationTransactions.productId)
        }

        override fun getActionId() = R.id.accumulation_transactions
    }

    private data class AccumulationRename(
        val productId: String
    ) : NavDirections {
        override fun getArguments() = Bundle().apply {
            putString("productId", this@AccumulationRename.productId)
        }

        override fun getActionId() = R.id.accumulation_rename
    }

    companion object {
        fun accumulationTariff(bankProductId: String) : NavDirections = AccumulationTariff(bankProductId)

        fun accumulationTransactions(productId: String) : NavDirections = AccumulationTransactions(productId)

        fun accumulationRename(productId: String) : NavDirections = AccumulationRename(productId)
    }
}
