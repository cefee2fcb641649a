/*
 * Carries the three string arguments the location fragment reads and converts them to and from a
 * Bundle. The Bundle keys match the property names. toBundle writes each value with putString.
 * fromBundle reads each value back and needs every key to be present and non-null; otherwise it
 * throws IllegalArgumentException. Coordinates stay strings here, and the fragment parses them
 * into numbers.
 */
package com.zalsavel.feature.finelocation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Latitude and longitude accept any text, including values that will not parse as numbers.
 */
data class FineLocationFragmentArgs(
    val fineAddress: String,
    val fineLocationLatitude: String,
    val fineLocationLongitude: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle checks; renaming only one side makes the round
        // trip throw.
        result.putString("fineAddress", this.fineAddress)
        result.putString("fineLocationLatitude", this.fineLocationLatitude)
        result.putString("fineLocationLongitude", this.fineLocationLongitude)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FineLocationFragmentArgs {
            // Set before any get call so the bundle reads its contents with this class's loader.
            bundle.classLoader = FineLocationFragmentArgs::class.java.classLoader
            val __fineAddress: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message; no argument has a default.
            if (bundle.containsKey("fineAddress")) {
                __fineAddress = bundle.getString("fineAddress") ?: run {
                    throw IllegalArgumentException("Argument \"fineAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fineAddress\" is missing and does not have an android:defaultValue")
            }
            val __fineLocationLatitude: String
            if (bundle.containsKey("fineLocationLatitude")) {
                __fineLocationLatitude = bundle.getString("fineLocationLatitude") ?: run {
                    throw IllegalArgumentException("Argument \"fineLocationLatitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fineLocationLatitude\" is missing and does not have an android:defaultValue")
            }
            val __fineLocationLongitude: String
            if (bundle.containsKey("fineLocationLongitude")) {
                __fineLocationLongitude = bundle.getString("fineLocationLongitude") ?: run {
                    throw IllegalArgumentException("Argument \"fineLocationLongitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fineLocationLongitude\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys held non-null strings.
            return FineLocationFragmentArgs(__fineAddress, __fineLocationLatitude, __fineLocationLongitude)
        }
    }
}
