/*
 * Holds the navigation arguments, a product id and a product type, and converts them to and from
 * an Android Bundle under the keys bankProductId and documentSource. toBundle writes the type as
 * Parcelable or Serializable, depending on which interface its class implements. fromBundle reads
 * both keys back and throws IllegalArgumentException when either is missing or null, or
 * UnsupportedOperationException when the type class implements neither interface.
 */
package com.zalsavel.feature.documents.presentation.available

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalsavel.app.documents.entity.DocumentProductType

import java.io.Serializable

data class AvailableDocumentsFragmentArgs(
    val bankProductId: String,
    val documentSource: DocumentProductType
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        // Parcelable is checked first; an enum type is Serializable through java.lang.Enum, so it
        // falls to putSerializable unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentProductType::class.java)) {
            result.putParcelable("documentSource", this.documentSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentProductType::class.java)) {
            result.putSerializable("documentSource", this.documentSource as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentProductType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableDocumentsFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal values whose
            // classes come from this app's loader.
            bundle.classLoader = AvailableDocumentsFragmentArgs::class.java.classLoader
            val __bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            val __documentSource : DocumentProductType?
            if (bundle.containsKey("documentSource")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentProductType::class.java)
                    || Serializable::class.java.isAssignableFrom(DocumentProductType::class.java)
                ) {
                    // bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both the Parcelable and Serializable forms.
                    __documentSource = bundle.get("documentSource") as DocumentProductType?
                    if (__documentSource == null) {
                        throw IllegalArgumentException("Argument \"documentSource\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DocumentProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentSource\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every missing-key or null-value case above
            // has already thrown.
            return AvailableDocumentsFragmentArgs(__bankProductId, __documentSource)
        }
    }
}
