/*
 * Moves the field id, title and current value to the address picker as a Bundle and back. toBundle
 * writes all three keys, and fromBundle throws IllegalArgumentException if any key is absent.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressAutoCompleteFragmentArgs(
        val fieldId: Int,
        val fieldTitle: String,
        val fieldValue: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("fieldId", this.fieldId)
        result.putString("fieldTitle", this.fieldTitle)
        result.putString("fieldValue", this.fieldValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressAutoCompleteFragmentArgs {
            // Set before any read so the bundle's contents are unparcelled with this class's
            // loader.
            bundle.classLoader = AddressAutoCompleteFragmentArgs::class.java.classLoader
            val __fieldId: Int
            if (bundle.containsKey("fieldId")) {
                __fieldId = bundle.getInt("fieldId")
            } else {
                throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
            }

            val __fieldTitle: String?
            if (bundle.containsKey("fieldTitle")) {
                __fieldTitle = bundle.getString("fieldTitle")
                // A present key holding null is rejected, because fieldTitle is a non-null String.
                if (__fieldTitle == null) {
                    throw IllegalArgumentException("Argument \"fieldTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fieldTitle\" is missing and does not have an android:defaultValue")
            }

            // Unlike fieldTitle, this key must exist but its value may be null. toBundle stores
            // the key even for a null value, so round-tripping fieldValue = null yields null
            // rather than an exception.
            val __fieldValue = if (bundle.containsKey("fieldValue")) bundle.getString("fieldValue") else throw IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue")
            return AddressAutoCompleteFragmentArgs(__fieldId, __fieldTitle, __fieldValue)
        }
    }
}
