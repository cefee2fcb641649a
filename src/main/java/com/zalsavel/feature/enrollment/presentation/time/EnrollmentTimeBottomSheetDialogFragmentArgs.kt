/*
 * Holds the time-slot dialog's navigation arguments and converts them to and from a Bundle under
 * the keys "timeSlots" and "selectedTimeSlot". toBundle stores the array as parcelables and the
 * selected slot as either Parcelable or Serializable, chosen by a runtime type check on the
 * wrapper class. fromBundle reverses this and throws IllegalArgumentException unless both keys are
 * present. The selected slot may be stored as null.
 */
package com.zalsavel.feature.enrollment.presentation.time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.library.presentation.date.JodaLocalTimeParcelableWrapper
import java.io.Serializable

/**
 * Because timeSlots is an array, the equals and hashCode that Kotlin generates for this data class
 * compare it by reference, not by content.
 */
data class EnrollmentTimeBottomSheetDialogFragmentArgs(
    val timeSlots: Array<JodaLocalTimeParcelableWrapper>,
    val selectedTimeSlot: JodaLocalTimeParcelableWrapper?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("timeSlots", this.timeSlots)
        // The Parcelable check comes first, so a wrapper that implements both interfaces is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
            result.putParcelable("selectedTimeSlot", this.selectedTimeSlot as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
            result.putSerializable("selectedTimeSlot", this.selectedTimeSlot as Serializable?)
        } else {
            throw UnsupportedOperationException(JodaLocalTimeParcelableWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentTimeBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the bundle rebuild wrapper objects from this module's
            // classes when it unparcels them.
            bundle.classLoader = EnrollmentTimeBottomSheetDialogFragmentArgs::class.java.classLoader
            val timeSlots: Array<JodaLocalTimeParcelableWrapper>
            if (bundle.containsKey("timeSlots")) {
                // A key that is present but holds null is rejected here, while a missing key fails
                // in the else branch.
                val parcelableArray = bundle.getParcelableArray("timeSlots")
                    ?: throw IllegalArgumentException("Argument \"timeSlots\" is marked as non-null but was passed a null value.")
                // The bundle returns a Parcelable array, so each element is cast one by one into a
                // typed array, and a foreign element throws ClassCastException.
                timeSlots = Array(parcelableArray.size) { parcelableArray[it] as JodaLocalTimeParcelableWrapper }
            } else {
                throw IllegalArgumentException("Required argument \"timeSlots\" is missing and does not have an android:defaultValue")
            }
            val selectedTimeSlot: JodaLocalTimeParcelableWrapper?
            if (bundle.containsKey("selectedTimeSlot")) {
                if (!Parcelable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java) && !Serializable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
                    throw UnsupportedOperationException(JodaLocalTimeParcelableWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The generic bundle lookup returns either form that toBundle may have written,
                // and a stored null passes this nullable cast.
                selectedTimeSlot = bundle["selectedTimeSlot"] as JodaLocalTimeParcelableWrapper?
            } else {
                throw IllegalArgumentException("Required argument \"selectedTimeSlot\" is missing and does not have an android:defaultValue")
            }
            return EnrollmentTimeBottomSheetDialogFragmentArgs(timeSlots, selectedTimeSlot)
        }
    }
}
