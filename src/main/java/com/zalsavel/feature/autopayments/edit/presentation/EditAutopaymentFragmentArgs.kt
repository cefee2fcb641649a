/*
 * Carries the one required autopayment id between navigation destinations, writing it into a
 * Bundle under the key autopayment_id and reading it back. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null, so every instance it
 * builds holds a non-null id.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditAutopaymentFragmentArgs(
    val autopaymentId: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("autopayment_id", this.autopaymentId)
        return result
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAutopaymentFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = EditAutopaymentFragmentArgs::class.java.classLoader
            val __autopaymentId : String?
            if (bundle.containsKey("autopayment_id")) {
                __autopaymentId = bundle.getString("autopayment_id")
                if (__autopaymentId == null) {
                    throw IllegalArgumentException("Argument \"autopayment_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autopayment_id\" is missing and does not have an android:defaultValue")
            }
            return EditAutopaymentFragmentArgs(__autopaymentId)
        }
    }
}
