/*
 * Builds the navigation actions the enrollment details screen can take: cancelling, opening a date
 * or time picker with its slots and current choice, and moving to a success screen. The outer
 * constructor is private, so the companion factories are the only way in. Each factory returns a
 * NavDirections whose action id picks the destination. Its Bundle carries the arguments under
 * fixed string keys, which the receiving screens must read with the same names. Cancel carries no
 * arguments, so it uses a plain action-only object.
 */
package com.zalsavel.feature.enrollment.presentation.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.enrollment.R
import com.zalsavel.library.presentation.date.JodaLocalDateParcelableWrapper
import com.zalsavel.library.presentation.date.JodaLocalTimeParcelableWrapper
import java.io.Serializable
import java.util.Arrays

@Suppress("unused")
class EnrollmentDetailsFragmentDirections private constructor() {
    companion object {
        fun cancel(): NavDirections = ActionOnlyNavDirections(R.id.cancel)

        /**
         * A null selectedDateSlot is allowed and travels as a null entry in the Bundle, so the
         * picker can open with nothing chosen.
         */
        fun date(dateSlots: Array<JodaLocalDateParcelableWrapper>, selectedDateSlot: JodaLocalDateParcelableWrapper?): NavDirections = DateDirections(dateSlots, selectedDateSlot)

        /**
         * isEventExist defaults to false when callers pass only the id and phone.
         */
        fun success(enrollmentId: String, phone: String, isEventExist: Boolean = false): NavDirections = SuccessDirections(enrollmentId, phone, isEventExist)

        fun time(timeSlots: Array<JodaLocalTimeParcelableWrapper>, selectedTimeSlot: JodaLocalTimeParcelableWrapper?): NavDirections = TimeDirections(timeSlots, selectedTimeSlot)
    }

    /**
     * The slot array is held as given and the Bundle is built afresh on every getArguments call,
     * so changes made to the array before that call are carried along.
     */
    private class DateDirections(private val dateSlots: Array<JodaLocalDateParcelableWrapper>,
            private val selectedDateSlot: JodaLocalDateParcelableWrapper?) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            this.putParcelableArray("dateSlots", dateSlots)
            // Because dateSlots goes in through putParcelableArray, the wrapper type is
            // Parcelable, so this first branch is the one taken. The Serializable and exception
            // branches are for types that are neither.
            if (Parcelable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java)) {
                this.putParcelable("selectedDateSlot", selectedDateSlot)
            } else if (Serializable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java)) {
                this.putSerializable("selectedDateSlot", selectedDateSlot as Serializable?)
            } else {
                throw UnsupportedOperationException(JodaLocalDateParcelableWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun getActionId(): Int = R.id.date

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateDirections) return false

            if (dateSlots != other.dateSlots) return false
            if (selectedDateSlot != other.selectedDateSlot) return false
            return true
        }

        override fun hashCode(): Int {
            // Arrays.hashCode hashes the array by content and gives 1 for an empty array, so with
            // empty slots and no selection the result is 1 * 31 + 0 = 31.
            var result = Arrays.hashCode(dateSlots)
            result = 31 * result +(selectedDateSlot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Date(dateSlots=${Arrays.toString(dateSlots)}, selectedDateSlot=$selectedDateSlot)"
        }
    }

    /**
     * Mirrors DateDirections for time slots, with its own keys timeSlots and selectedTimeSlot and
     * the R.id.time action.
     */
    private class TimeDirections(private val timeSlots: Array<JodaLocalTimeParcelableWrapper>,
            private val selectedTimeSlot: JodaLocalTimeParcelableWrapper?) : NavDirections {
        override fun getActionId(): Int = R.id.time

        override fun getArguments(): Bundle = Bundle().apply {
            this.putParcelableArray("timeSlots", timeSlots)
            if (Parcelable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
                this.putParcelable("selectedTimeSlot", selectedTimeSlot)
            } else if (Serializable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
                this.putSerializable("selectedTimeSlot", selectedTimeSlot as Serializable?)
            } else {
                throw UnsupportedOperationException(JodaLocalTimeParcelableWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeDirections) return false

            if (timeSlots != other.timeSlots) return false
            if (selectedTimeSlot != other.selectedTimeSlot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = Arrays.hashCode(timeSlots)
            result = 31 * result +(selectedTimeSlot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Time(timeSlots=${Arrays.toString(timeSlots)}, selectedTimeSlot=$selectedTimeSlot)"
        }
    }

    /**
     * Carries only plain values, so the Bundle uses putString and putBoolean with no type check.
     */
    private class SuccessDirections(private val enrollmentId: String, private val phone: String,
            private val isEventExist: Boolean) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            this.putString("enrollmentId", enrollmentId)
            this.putString("phone", phone)
            this.putBoolean("isEventExist", isEventExist)
        }

        override fun getActionId(): Int = R.id.success

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessDirections) return false

            if (enrollmentId != other.enrollmentId) return false
            if (phone != other.phone) return false
            if (isEventExist != other.isEventExist) return false
            return true
        }

        override fun hashCode(): Int {
            // A 31-multiplier fold: for enrollmentId "a" (hash 97) and phone "b" (hash 98) it
            // gives 97 * 31 + 98 = 3105, then 3105 * 31 + 1 = 96256 when isEventExist is true.
            var result = enrollmentId.hashCode()
            result = 31 * result + phone.hashCode()
            result = 31 * result + (if (isEventExist) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Success(enrollmentId=$enrollmentId, phone=$phone, isEventExist=$isEventExist)"
        }
    }
}
