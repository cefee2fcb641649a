/*
 * Holds the screen's three required arguments and converts them to and from a Bundle under fixed
 * string keys. toBundle writes the type code, id and mode. fromBundle reads them back and throws
 * IllegalArgumentException when a key is absent or a non-null value is stored as null. The mode is
 * written as Parcelable or Serializable, depending on which one EditMode implements. As a Kotlin
 * enum it is Serializable, so that branch is the one taken.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ManageSubscriptionsFragmentArgs(
    val documentTypeCode: String,
    val subscriptionId: Long,
    val mode: EditMode
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentTypeCode", this.documentTypeCode)
        result.putLong("subscriptionId", this.subscriptionId)
        if (Parcelable::class.java.isAssignableFrom(EditMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(EditMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageSubscriptionsFragmentArgs {
            // Setting the class loader lets the bundle resolve the stored EditMode class when the
            // value is read.
            bundle.classLoader = ManageSubscriptionsFragmentArgs::class.java.classLoader
            val __documentTypeCode : String?
            if (bundle.containsKey("documentTypeCode")) {
                __documentTypeCode = bundle.getString("documentTypeCode")
                if (__documentTypeCode == null) {
                    throw IllegalArgumentException("Argument \"documentTypeCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentTypeCode\" is missing and does not have an android:defaultValue")
            }
            val __subscriptionId : Long
            // The containsKey check matters because getLong returns 0 for a missing key instead of
            // failing, so an absent id would pass unnoticed.
            if (bundle.containsKey("subscriptionId")) {
                __subscriptionId = bundle.getLong("subscriptionId")
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
            }
            val __mode : EditMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(EditMode::class.java) || Serializable::class.java.isAssignableFrom(EditMode::class.java)) {
                    // The nullable cast lets a stored null reach the explicit check below. A
                    // stored value of another type would throw ClassCastException here instead.
                    __mode = bundle.get("mode") as EditMode?
                } else {
                    throw UnsupportedOperationException(EditMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three values were present and non-null, so the
            // constructor receives no nulls.
            return ManageSubscriptionsFragmentArgs(__documentTypeCode, __subscriptionId, __mode)
        }
    }
}
