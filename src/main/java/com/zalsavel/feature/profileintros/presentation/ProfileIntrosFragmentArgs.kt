/*
 * Holds the intro id and name passed to the intros screen and converts them to and from a Bundle
 * under the keys "introId" and "introName". fromBundle reverses toBundle and accepts nothing less:
 * a missing key or a null name throws IllegalArgumentException.
 */
package com.zalsavel.feature.profileintros.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileIntrosFragmentArgs(
    val introId: Int,
    val introName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("introId", this.introId)
        result.putString("introName", this.introName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileIntrosFragmentArgs {
            // Sets the class loader so the bundle's values are read back with this class's loader.
            bundle.classLoader = ProfileIntrosFragmentArgs::class.java.classLoader
            val __introId : Int
            // The key is checked first because getInt yields 0 for an absent key, which would look
            // like a real id of 0.
            if (bundle.containsKey("introId")) {
                __introId = bundle.getInt("introId")
            } else {
                throw IllegalArgumentException("Required argument \"introId\" is missing and does not have an android:defaultValue")
            }
            val __introName : String?
            if (bundle.containsKey("introName")) {
                __introName = bundle.getString("introName")
                // A present key holding null still fails, because introName is non-null.
                if (__introName == null) {
                    throw IllegalArgumentException("Argument \"introName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"introName\" is missing and does not have an android:defaultValue")
            }
            return ProfileIntrosFragmentArgs(__introId, __introName)
        }
    }
}
