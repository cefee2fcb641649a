/*
 * Carries the title argument for the description screen and converts it to and from a Bundle under
 * the key "title".
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdvantageDescriptionFragmentArgs(
    val title: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, so toBundle followed by fromBundle gives
        // back an equal object.
        result.putString("title", this.title)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageDescriptionFragmentArgs {
            bundle.classLoader = AdvantageDescriptionFragmentArgs::class.java.classLoader
            val __title: String
            // A missing key and a null value both throw IllegalArgumentException, so a returned
            // instance always has a non-null title.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AdvantageDescriptionFragmentArgs(__title)
        }
    }
}
