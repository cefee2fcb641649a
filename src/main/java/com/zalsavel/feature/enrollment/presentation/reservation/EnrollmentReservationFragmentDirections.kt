/*
 * Builds the navigation actions this reservation screen can start: choosing an operation, a date
 * or a time, and showing the success screen. The constructor and every direction class are
 * private, so the companion factories are the only way to get these actions. Each factory returns
 * a NavDirections whose action id picks the destination and whose Bundle carries the arguments
 * under fixed key names. The receiving screens must read those same keys with matching types.
 */
package com.zalsavel.feature.enrollment.presentation.reservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.enrollment.R
import com.zalsavel.library.presentation.date.JodaLocalDateParcelableWrapper
import com.zalsavel.library.presentation.date.JodaLocalTimeParcelableWrapper
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means this class is never instantiated and only holds the companion
 * factories.
 */
class EnrollmentReservationFragmentDirections private constructor() {
  private data class OperationsDirection(
    val officeId: Int,
    val selectedOperationId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.operations

    override fun getArguments(): Bundle {
      val result = Bundle()
      // officeId is stored with putInt, so it must be read back as an Int. A null
      // selectedOperationId is still written under its key, as a null string.
      result.putInt("officeId", this.officeId)
      result.putString("selectedOperationId", this.selectedOperationId)
      return result
    }

    override fun toString(): String =
        "Operations(officeId=$officeId, selectedOperationId=$selectedOperationId)"
  }

  private data class DateDirection(
    val dateSlots: Array<JodaLocalDateParcelableWrapper>,
    val selectedDateSlot: JodaLocalDateParcelableWrapper?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.date

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The slot list is stored as a Parcelable array, so every element is put into the Bundle as
      // a Parcelable.
      result.putParcelableArray("dateSlots", this.dateSlots)
      // Decides at run time how to store the selection, which may be null, by checking which
      // interface the wrapper class implements. Parcelable is checked first and Serializable
      // second; if neither applies, getArguments throws instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java)) {
        result.putParcelable("selectedDateSlot", this.selectedDateSlot as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java)) {
        result.putSerializable("selectedDateSlot", this.selectedDateSlot as Serializable?)
      } else {
        throw UnsupportedOperationException(JodaLocalDateParcelableWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * The equals and hashCode of this data class compare the array by reference, so two directions
     * holding equal slots are not equal unless they share the same array.
     */
    override fun toString(): String =
        "Date(dateSlots=${Arrays.toString(dateSlots)}, selectedDateSlot=$selectedDateSlot)"
  }

  private data class TimeDirection(
    val timeSlots: Array<JodaLocalTimeParcelableWrapper>,
    val selectedTimeSlot: JodaLocalTimeParcelableWrapper?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.time

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("timeSlots", this.timeSlots)
      // Makes the same run-time choice as the date direction, applied to the time wrapper class.
      if (Parcelable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
        result.putParcelable("selectedTimeSlot", this.selectedTimeSlot as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(JodaLocalTimeParcelableWrapper::class.java)) {
        result.putSerializable("selectedTimeSlot", this.selectedTimeSlot as Serializable?)
      } else {
        throw UnsupportedOperationException(JodaLocalTimeParcelableWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "Time(timeSlots=${Arrays.toString(timeSlots)}, selectedTimeSlot=$selectedTimeSlot)"
  }

  private data class SuccessDirection(
    val enrollmentId: String,
    val phone: String,
    val isEventExist: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.success

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("enrollmentId", this.enrollmentId)
      result.putString("phone", this.phone)
      result.putBoolean("isEventExist", this.isEventExist)
      return result
    }

    override fun toString(): String =
        "Success(enrollmentId=$enrollmentId, phone=$phone, isEventExist=$isEventExist)"
  }

  companion object {
    /**
     * When no current operation id is given, selectedOperationId defaults to null.
     */
    fun operations(
      officeId: Int,
      selectedOperationId: String? = null
    ): NavDirections = OperationsDirection(officeId, selectedOperationId)

    /**
     * Unlike operations and success, date and time have no default values, so callers must pass
     * the current selection explicitly, even when it is null.
     */
    fun date(dateSlots: Array<JodaLocalDateParcelableWrapper>,
        selectedDateSlot: JodaLocalDateParcelableWrapper?): NavDirections = DateDirection(dateSlots,
        selectedDateSlot)

    fun time(timeSlots: Array<JodaLocalTimeParcelableWrapper>,
        selectedTimeSlot: JodaLocalTimeParcelableWrapper?): NavDirections = TimeDirection(timeSlots,
        selectedTimeSlot)

    /**
     * Callers that leave out isEventExist store false in the Bundle.
     */
    fun success(
      enrollmentId: String,
      phone: String,
      isEventExist: Boolean = false
    ): NavDirections = SuccessDirection(enrollmentId, phone, isEventExist)
  }
}
