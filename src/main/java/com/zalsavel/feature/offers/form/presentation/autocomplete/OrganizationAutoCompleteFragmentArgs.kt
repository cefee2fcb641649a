/*
 * Converts the autocomplete screen's three navigation arguments to and from an Android Bundle
 * under the keys fieldId, fieldTitle and fieldValue. fromBundle validates every key before it
 * builds the data class, and toBundle writes each field back. A round trip therefore gives an
 * equal object.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrganizationAutoCompleteFragmentArgs(
    val fieldId: Int,
    val fieldTitle: String,
    val fieldValue: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationAutoCompleteFragmentArgs {
            // Sets the class loader before any read, so that the bundle unparcels its contents
            // with this module's classes.
            bundle.classLoader = OrganizationAutoCompleteFragmentArgs::class.java.classLoader
            val __fieldId : Int
            // Every key must be present; a missing key throws IllegalArgumentException.
            if (bundle.containsKey("fieldId")) {
                __fieldId = bundle.getInt("fieldId")
            } else {
                throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
            }
            val __fieldTitle : String?
            if (bundle.containsKey("fieldTitle")) {
                __fieldTitle = bundle.getString("fieldTitle")
                // getString returns null both for a stored null and for a value that is not a
                // String, so fieldTitle is rejected in either case.
                if (__fieldTitle == null) {
                    throw IllegalArgumentException("Argument \"fieldTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fieldTitle\" is missing and does not have an android:defaultValue")
            }
            val __fieldValue : String?
            if (bundle.containsKey("fieldValue")) {
                // fieldValue may be null, but only when the key itself is present.
                __fieldValue = bundle.getString("fieldValue")
            } else {
                throw IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue")
            }
            return OrganizationAutoCompleteFragmentArgs(__fieldId, __fieldTitle, __fieldValue)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("fieldId", this.fieldId)
        __result.putString("fieldTitle", this.fieldTitle)
        // putString stores a null value as well, so the key is always written and fromBundle's
        // presence check passes.
        __result.putString("fieldValue", this.fieldValue)
        return __result
    }
}
