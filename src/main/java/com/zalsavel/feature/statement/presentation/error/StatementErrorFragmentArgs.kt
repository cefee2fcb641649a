/*
 * Holds the one required export payload for the statement error screen and converts it to and from
 * a Bundle under the key "exportData". toBundle chooses putParcelable or putSerializable according
 * to which interface StatementExportData implements. fromBundle reads the value back and throws
 * IllegalArgumentException if the key is missing or holds null.
 */
package com.zalsavel.feature.statement.presentation.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.statement.domain.StatementExportData
import java.io.Serializable

data class StatementErrorFragmentArgs(
    val exportData: StatementExportData
) : NavArgs {
    @Suppress("CHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch. If the type
        // implements both interfaces, the Parcelable path wins.
        if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java)) {
            result.putParcelable("exportData", this.exportData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
            result.putSerializable("exportData", this.exportData as Serializable)
        } else {
            throw UnsupportedOperationException(
                StatementExportData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementErrorFragmentArgs {
            // Setting this class loader lets the bundle unmarshal app-defined Parcelable or
            // Serializable classes.
            bundle.classLoader = StatementErrorFragmentArgs::class.java.classLoader
            val __exportData : StatementExportData?
            if (bundle.containsKey("exportData")) {
                if (Parcelable::class.java.isAssignableFrom(StatementExportData::class.java) ||
                    Serializable::class.java.isAssignableFrom(StatementExportData::class.java)) {
                    __exportData = bundle.get("exportData") as StatementExportData?
                } else {
                    throw UnsupportedOperationException(
                        StatementExportData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__exportData == null) {
                    throw IllegalArgumentException("Argument \"exportData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exportData\" is missing and does not have an android:defaultValue")
            }
            return StatementErrorFragmentArgs(__exportData)
        }
    }
}
