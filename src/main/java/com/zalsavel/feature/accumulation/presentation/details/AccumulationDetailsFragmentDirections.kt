/*
 * Builds navigation directions for the two actions that leave the accumulation details screen.
 * accumulationReferences returns an action with no arguments. accumulationTariff wraps the product
 * id in a private NavDirections whose getArguments puts it under bankProductId.
 */
package com.zalsavel.feature.accumulation.presentation.details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.accumulation.R

/**
 * The private constructor means instances are never created; callers use only the companion
 * factory methods.
 */
class AccumulationDetailsFragmentDirections private constructor() {
    private data class AccumulationTariff(
        val bankProductId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.accumulation_tariff

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("bankProductId", this.bankProductId)
                return result
            }
    }

    companion object {
        fun accumulationReferences(): NavDirections =
                ActionOnlyNavDirections(R.id.accumulation_references)

        fun accumulationTariff(bankProductId: String): NavDirections = AccumulationTariff(bankProductId)
    }
}
