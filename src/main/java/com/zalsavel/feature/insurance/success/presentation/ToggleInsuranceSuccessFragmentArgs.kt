/*
 * Carries the success screen's four navigation arguments and converts them to and from a Bundle
 * under the keys title, description, insuranceCode and isActivation. toBundle and fromBundle must
 * use the same keys for the round trip to hold. Because this is a data class, its hashCode depends
 * on all four values, and the scope uses it to name its subscope.
 */
package com.zalsavel.feature.insurance.success.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class ToggleInsuranceSuccessFragmentArgs(
    val title: String,
    val description: String,
    val insuranceCode: String,
    val isActivation: Boolean
): NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("description", description)
        bundle.putString("insuranceCode", insuranceCode)
        bundle.putBoolean("isActivation", isActivation)
        return bundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ToggleInsuranceSuccessFragmentArgs {
            // The class loader is set before any read so the Bundle unmarshals with this class's
            // loader.
            bundle.setClassLoader(ToggleInsuranceSuccessFragmentArgs::class.java.classLoader)
            // Each key is checked for presence and each string for null, in order. For example, a
            // Bundle with title set but description missing throws the description error before
            // insuranceCode is read.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("description")) {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val description = bundle.getString("description")
                ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("insuranceCode")) {
                throw IllegalArgumentException("Required argument \"insuranceCode\" is missing and does not have an android:defaultValue")
            }
            val insuranceCode = bundle.getString("insuranceCode")
                ?: throw IllegalArgumentException("Argument \"insuranceCode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isActivation")) {
                throw IllegalArgumentException("Required argument \"isActivation\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for an absent key, so the containsKey check above is what
            // makes this argument required.
            val isActivation = bundle.getBoolean("isActivation")
            return ToggleInsuranceSuccessFragmentArgs(title, description, insuranceCode, isActivation)
        }
    }
}
