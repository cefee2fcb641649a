/*
 * Carries the one required argument, exportData, between a Bundle and a typed object for
 * StatementExportFragment. toBundle writes it under the key "exportData". fromBundle reads it back
 * from the same key and throws IllegalArgumentException when the key is absent or its value is
 * null. Both fail with UnsupportedOperationException if the type is neither Parcelable nor
 * Serializable.
 */
package com.zalsavel.feature.statement.presentation.export

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.statement.domain.StatementExportData
import java.io.Serializable

data class StatementExportFragmentArgs(
    val exportData: StatementExportData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance. If a type is both, Parcelable
        // wins.
        if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java)) {
            result.putParcelable("exportData", this.exportData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
            result.putSerializable("exportData", this.exportData as Serializable)
        } else {
            throw UnsupportedOperationException(StatementExportData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementExportFragmentArgs {
            // Setting the fragment's class loader lets the bundle unmarshal a custom Parcelable
            // class.
            bundle.classLoader = StatementExportFragmentArgs::class.java.classLoader
            val __exportData : StatementExportData?
            if (bundle.containsKey("exportData")) {
                if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java) || Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                    __exportData = bundle.get("exportData") as StatementExportData?
                } else {
                    throw UnsupportedOperationException(StatementExportData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present but mapped to null passes containsKey, so null is rejected
                // separately.
                if (__exportData == null) {
                    throw IllegalArgumentException("Argument \"exportData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exportData\" is missing and does not have an android:defaultValue")
            }
            return StatementExportFragmentArgs(__exportData)
        }
    }
}
