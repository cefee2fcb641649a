/*
 * Carries the navigation arguments of the document details screen, a type code and a document id,
 * to and from a Bundle under fixed keys. fromBundle reverses toBundle and throws
 * IllegalArgumentException if either key is missing or the code is null.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentDetailsFragmentArgs(
        val documentTypeCode: String,
        val documentId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentTypeCode", this.documentTypeCode)
        result.putLong("documentId", this.documentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDetailsFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = DocumentDetailsFragmentArgs::class.java.classLoader
            val documentTypeCode : String?
            if (bundle.containsKey("documentTypeCode")) {
                documentTypeCode = bundle.getString("documentTypeCode")
                // The key can be present yet hold null, so both cases are rejected.
                if (documentTypeCode == null) {
                    throw IllegalArgumentException("Argument \"documentTypeCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentTypeCode\" is missing and does not have an android:defaultValue")
            }
            val documentId : Long
            // Presence is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("documentId")) {
                documentId = bundle.getLong("documentId")
            } else {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            return DocumentDetailsFragmentArgs(documentTypeCode, documentId)
        }
    }
}
