/*
 * Converts the export screen's navigation arguments, a nullable title and the export parameters,
 * to and from an Android Bundle under the keys "title" and "exportDocumentParameters". toBundle
 * picks putParcelable or putSerializable by checking at runtime which interface the parameters
 * type implements, and fromBundle reads both keys back. The two methods must keep the same key
 * names for a round trip to work.
 */
package com.zalsavel.feature.documents.presentation.export

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import java.io.Serializable

data class ExportDocumentFragmentArgs(
    val title: String?,
    val exportDocumentParameters: ExportDocumentParameters
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable; if it implements neither, the call throws instead of returning a partial
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(ExportDocumentParameters::class.java)) {
            result.putParcelable("exportDocumentParameters", this.exportDocumentParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExportDocumentParameters::class.java)) {
            result.putSerializable("exportDocumentParameters", this.exportDocumentParameters as Serializable)
        } else {
            throw UnsupportedOperationException(ExportDocumentParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExportDocumentFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own parameter class when
            // it is unparcelled.
            bundle.classLoader = ExportDocumentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __exportDocumentParameters : ExportDocumentParameters?
            if (bundle.containsKey("exportDocumentParameters")) {
                if (Parcelable::class.java.isAssignableFrom(ExportDocumentParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExportDocumentParameters::class.java)) {
                    // An untyped get followed by a cast serves both Parcelable and Serializable
                    // storage. A null here is rejected because the property is non-null.
                    __exportDocumentParameters =
                            bundle.get("exportDocumentParameters") as ExportDocumentParameters?
                    if (__exportDocumentParameters == null) {
                        throw IllegalArgumentException("Argument \"exportDocumentParameters\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ExportDocumentParameters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exportDocumentParameters\" is missing and does not have an android:defaultValue")
            }
            return ExportDocumentFragmentArgs(__title, __exportDocumentParameters)
        }
    }
}
