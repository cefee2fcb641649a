/*
 * Builds the two navigation actions that leave the delivery edit screen, one to choose an address
 * and one to choose a city. Each action packs its string arguments into a Bundle under fixed keys
 * for the navigation library.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor means only the companion factories are used, and callers see the plain
 * NavDirections type.
 */
class EditCardDeliveryFragmentDirections private constructor() {
    private data class ChooseAddress(
        val deliveryId: String,
        val cityFiasId: String
    ) : NavDirections {
        /**
         * The navigation graph looks up this action id to find the destination.
         */
        override fun getActionId(): Int = R.id.choose_address

        override fun getArguments(): Bundle {
                val result = Bundle()
                // These keys must match the argument names the destination reads from its Bundle.
                result.putString("deliveryId", this.deliveryId)
                result.putString("cityFiasId", this.cityFiasId)
                return result
            }
    }

    private data class ChooseCity(
        val cityFiasId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.choose_city

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cityFiasId", this.cityFiasId)
                return result
            }
    }

    companion object {
        /**
         * For example, chooseAddress("d1", "c1") gives a Bundle with deliveryId=d1 and
         * cityFiasId=c1.
         */
        fun chooseAddress(deliveryId: String, cityFiasId: String): NavDirections =
            ChooseAddress(deliveryId, cityFiasId)
        /**
         * Only the city id is passed on this route, with no delivery id.
         */
        fun chooseCity(cityFiasId: String): NavDirections = ChooseCity(cityFiasId)
    }
}
