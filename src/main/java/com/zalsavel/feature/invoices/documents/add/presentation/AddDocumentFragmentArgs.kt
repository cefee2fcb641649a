/*
 * Carries the add-document screen's single navigation argument, documentTypeCode, and converts it
 * to and from a Bundle under that same key.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddDocumentFragmentArgs(
    val documentTypeCode: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("documentTypeCode", documentTypeCode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDocumentFragmentArgs {
            // Sets the class loader so the bundle reads its values with this app's classes.
            bundle.classLoader = AddDocumentFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail separately, each with
            // IllegalArgumentException.
            require(bundle.containsKey("documentTypeCode")) { "Required argument \"documentTypeCode\" is missing and does not have an android:defaultValue" }
            return AddDocumentFragmentArgs(bundle.getString("documentTypeCode") ?: throw IllegalArgumentException("Argument \"documentTypeCode\" is marked as non-null but was passed a null value."))
        }
    }
}
