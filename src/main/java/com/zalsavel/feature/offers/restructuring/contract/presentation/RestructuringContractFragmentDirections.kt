/*
 * Builds the navigation action from the contract screen to confirmation, exposed only through the
 * confirm factory since both the holder's constructor and its data class are private.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

class RestructuringContractFragmentDirections private constructor() {
    private data class Confirm(
        val declarationUrl: String,
        val restructuringId: String,
        val isMortgage: Boolean
    ) : NavDirections {
        /**
         * Action id must match the confirm action in the navigation graph resources.
         */
        override fun getActionId(): Int = R.id.confirm

        override fun getArguments(): Bundle {
                // Carries no contractUrl; the confirm destination receives only these three keys.
                val result = Bundle()
                result.putString("declarationUrl", this.declarationUrl)
                result.putString("restructuringId", this.restructuringId)
                result.putBoolean("isMortgage", this.isMortgage)
                return result
            }
    }

    companion object {
        fun confirm(
            declarationUrl: String,
            restructuringId: String,
            isMortgage: Boolean
        ): NavDirections = Confirm(
            declarationUrl = declarationUrl,
            restructuringId = restructuringId,
            isMortgage = isMortgage
        )
    }
}
