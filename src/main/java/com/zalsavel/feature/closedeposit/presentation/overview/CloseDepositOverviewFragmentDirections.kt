/*
 * Builds navigation actions from the overview screen to the mono- or multi-deposit closing
 * confirmation. Callers use the two companion factories, which hide the private action classes
 * behind NavDirections. Each action pairs its destination id with a Bundle holding productId under
 * the same key that CloseDepositOverviewFragmentArgs reads.
 */
package com.zalsavel.feature.closedeposit.presentation.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.closedeposit.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class CloseDepositOverviewFragmentDirections private constructor() {
    private data class CloseMonoDepositConfirmation(
        val productId: kotlin.String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.close_mono_deposit_confirmation

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("productId", this.productId)
            return __result
        }
    }

    private data class CloseMultiDepositConfirmation(
        val productId: kotlin.String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.close_multi_deposit_confirmation

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("productId", this.productId)
            return __result
        }
    }

    /**
     * Both factories return the NavDirections interface, so callers never see the private class
     * behind it, and two actions compare equal when their productId matches.
     */
    companion object {
        fun closeMonoDepositConfirmation(productId: kotlin.String): NavDirections =
                CloseMonoDepositConfirmation(productId)

        fun closeMultiDepositConfirmation(productId: kotlin.String): NavDirections =
                CloseMultiDepositConfirmation(productId)
    }
}
