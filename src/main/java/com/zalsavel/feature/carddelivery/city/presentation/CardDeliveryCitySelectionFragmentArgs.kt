/*
 * Carries the FIAS id of the currently chosen city between screens, writing it into a Bundle under
 * the key cityFiasId and reading it back from there.
 */
package com.zalsavel.feature.carddelivery.city.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardDeliveryCitySelectionFragmentArgs(
    val cityFiasId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cityFiasId", this.cityFiasId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDeliveryCitySelectionFragmentArgs {
            bundle.setClassLoader(CardDeliveryCitySelectionFragmentArgs::class.java.classLoader)
            val cityFiasId: String?
            if (bundle.containsKey("cityFiasId")) {
                cityFiasId = bundle.getString("cityFiasId")
                if (cityFiasId == null) {
                    throw IllegalArgumentException("Argument \"cityFiasId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cityFiasId\" is missing and does not have an android:defaultValue")
            }
            return CardDeliveryCitySelectionFragmentArgs(cityFiasId)
        }
    }
}
