/*
 * Holds the two navigation arguments of the send-to-email dialog and converts them to and from an
 * Android Bundle under the keys "exportData" and "sendToEmailArgs". toBundle checks at runtime
 * which interface each declared class implements and stores the value with putParcelable or
 * putSerializable to match. fromBundle sets the class loader, then reads each key back and throws
 * if the key is missing, the value is null, or the type implements neither interface. A bundle
 * from toBundle reads back in fromBundle only because both methods use the same key strings.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.stateemployee.presentation.entity.SendToEmailArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeExportData
import java.io.Serializable

/**
 * Both properties are non-null, and fromBundle keeps this rule by throwing rather than building an
 * instance with an absent value.
 */
data class StatementSendToEmailBottomSheetDialogArgs(
    val exportData: StateEmployeeExportData,
    val sendToEmailArgs: SendToEmailArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a class that implements both interfaces is stored as
        // Parcelable. The throwing branch is reached only when the class implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(StateEmployeeExportData::class.java)) {
            result.putParcelable("exportData", this.exportData as Parcelable)
        } else if (!Serializable::class.java.isAssignableFrom(StateEmployeeExportData::class.java)) {
            throw java.lang.UnsupportedOperationException(
                StateEmployeeExportData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        } else {
            result.putSerializable("exportData", this.exportData as Serializable)
        }
        // The second argument follows the same order of checks, so it also prefers Parcelable over
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(SendToEmailArgs::class.java)) {
            result.putParcelable("sendToEmailArgs", this.sendToEmailArgs as Parcelable)
        } else if (!Serializable::class.java.isAssignableFrom(SendToEmailArgs::class.java)) {
            throw java.lang.UnsupportedOperationException(
                SendToEmailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        } else {
            result.putSerializable("sendToEmailArgs", this.sendToEmailArgs as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementSendToEmailBottomSheetDialogArgs {
            // The class loader is set before any value is read so that the bundle can unmarshal
            // this module's own Parcelable classes.
            bundle.classLoader = StatementSendToEmailBottomSheetDialogArgs::class.java.classLoader
            val exportData: StateEmployeeExportData?
            if (bundle.containsKey("exportData")) {
                if (!Parcelable::class.java.isAssignableFrom(StateEmployeeExportData::class.java) && !Serializable::class.java.isAssignableFrom(
                        StateEmployeeExportData::class.java
                    )
                ) {
                    throw java.lang.UnsupportedOperationException(
                        StateEmployeeExportData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast uses the declared type, so a value of some other class stored under
                // this key fails here with ClassCastException instead of reaching the constructor.
                exportData = bundle["exportData"] as StateEmployeeExportData?
                if (exportData == null) {
                    throw java.lang.IllegalArgumentException("Argument \"exportData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"exportData\" is missing and does not have an android:defaultValue")
            }
            // The checks run in the same order as for exportData: missing key, then unsupported
            // type, then null value. A failure on exportData throws before this key is read.
            val sendToEmailArgs: SendToEmailArgs?
            if (bundle.containsKey("sendToEmailArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(SendToEmailArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SendToEmailArgs::class.java
                    )
                ) {
                    throw java.lang.UnsupportedOperationException(
                        SendToEmailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                sendToEmailArgs = bundle["sendToEmailArgs"] as SendToEmailArgs?
                if (sendToEmailArgs == null) {
                    throw java.lang.IllegalArgumentException("Argument \"sendToEmailArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"sendToEmailArgs\" is missing and does not have an android:defaultValue")
            }
            return StatementSendToEmailBottomSheetDialogArgs(
                exportData,
                sendToEmailArgs
            )
        }
    }
}
