/*
 * Carries the delivery id the edit screen is opened with, and moves it into and out of a
 * navigation Bundle under the key "deliveryId".
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditCardDeliveryFragmentArgs(
    val deliveryId: String
) : NavArgs {
    /**
     * The key string here must match the one fromBundle reads, or reading the Bundle back fails as
     * a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deliveryId", this.deliveryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardDeliveryFragmentArgs {
            // Sets the class loader before reading so the Bundle unmarshals its contents with this
            // class's loader.
            bundle.setClassLoader(EditCardDeliveryFragmentArgs::class.java.classLoader)
            val __deliveryId : String?
            if (bundle.containsKey("deliveryId")) {
                __deliveryId = bundle.getString("deliveryId")
                if (__deliveryId == null) {
                    throw IllegalArgumentException("Argument \"deliveryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
            }
            return EditCardDeliveryFragmentArgs(__deliveryId)
        }
    }
}
