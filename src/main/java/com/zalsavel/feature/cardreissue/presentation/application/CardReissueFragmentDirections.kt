/*
 * Builds the NavDirections for the two actions leaving the card reissue screen: the
 * cardholder-name action puts productId in its Bundle under the "productId" key that
 * CardReissueFragmentArgs reads, and the city-selection action carries no arguments.
 */
package com.zalsavel.feature.cardreissue.presentation.application

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.cardreissue.R

class CardReissueFragmentDirections private constructor() {
    /**
     * Private, so callers get it only as NavDirections through the factory below.
     */
    private data class NavCardReissueToCardholderNameEnter(val productId: String) : NavDirections {
        override fun getActionId(): Int = R.id.nav_card_reissue_to_cardholder_name_enter

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    }

    companion object {
        fun navCardReissueToCardholderNameEnter(productId: String): NavDirections =
            NavCardReissueToCardholderNameEnter(productId)

        fun navCardReissueToSelectCity(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_card_reissue_to_select_city)
    }
}
