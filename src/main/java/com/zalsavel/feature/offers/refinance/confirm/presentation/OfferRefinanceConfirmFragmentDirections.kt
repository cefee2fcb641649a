/*
 * Builds the two navigation actions out of the confirm screen. One goes to the contract
 * destination with the contract location, operation id and a confirm flag; the other goes to the
 * result destination with a success flag. The data classes are private, so callers reach them only
 * through the companion factories, which return them as NavDirections.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

public class OfferRefinanceConfirmFragmentDirections private constructor() {
    private data class Contract(
        public val isConfirm: Boolean,
        public val contractUrl: String,
        public val operationId: String,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.contract

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isConfirm", this.isConfirm)
                result.putString("contractUrl", this.contractUrl)
                result.putString("operationId", this.operationId)
                return result
            }
    }

    private data class Result(
        public val success: Boolean,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.result

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("success", this.success)
                return result
            }
    }

    public companion object {
        /**
         * isConfirm defaults to false when a caller omits it. The Bundle keys written in
         * getArguments must match the argument names the target destination reads.
         */
        public fun contract(
            isConfirm: Boolean = false,
            contractUrl: String,
            operationId: String,
        ): NavDirections = Contract(isConfirm, contractUrl, operationId)

        public fun result(success: Boolean): NavDirections = Result(success)
    }
}
