/*
 * Moves the date-slot dialog's arguments into and out of a `Bundle` under the keys "dateSlots" and
 * "selectedDateSlot". `toBundle` writes the slot array as parcelables and picks a put method for
 * the selected slot from the wrapper class's type. `fromBundle` requires both keys to be present.
 * It rebuilds a typed array and throws `IllegalArgumentException` when a required key is missing
 * or the slot array is null.
 */
package com.zalsavel.feature.enrollment.presentation.date

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.library.presentation.date.JodaLocalDateParcelableWrapper
import java.io.Serializable

data class EnrollmentDateBottomSheetDialogFragmentArgs(
    val dateSlots: Array<JodaLocalDateParcelableWrapper>,
    val selectedDateSlot: JodaLocalDateParcelableWrapper?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("dateSlots", this.dateSlots)
    // The check depends only on the wrapper class, so every call takes the same branch. The
    // selected slot itself may be null.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollmentDateBottomSheetDialogFragmentArgs {
      // Setting the fragment's class loader lets the bundle unmarshal the wrapper parcelables.
      bundle.setClassLoader(EnrollmentDateBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __dateSlots : Array<JodaLocalDateParcelableWrapper>
      if (bundle.containsKey("dateSlots")) {
        // `getParcelableArray` returns an untyped `Parcelable` array, so each element is cast
        // back. An element of another type throws `ClassCastException`.
        val dateSlots = bundle.getParcelableArray("dateSlots")?.map {
          it as JodaLocalDateParcelableWrapper
        }?.toTypedArray()
        if (dateSlots != null) {
          __dateSlots = dateSlots
        } else {
          throw IllegalArgumentException("Argument \"dateSlots\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateSlots\" is missing and does not have an android:defaultValue")
      }
      // The key has to exist even though its value may be null. A stored null gives a null
      // selection, while an absent key throws below.
      val __selectedDateSlot : JodaLocalDateParcelableWrapper?
      if (bundle.containsKey("selectedDateSlot")) {
        if (Parcelable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(JodaLocalDateParcelableWrapper::class.java)) {
          // `get` returns whatever was stored under the key, whether it was put as a parcelable or
          // as a serializable.
          __selectedDateSlot = bundle.get("selectedDateSlot") as JodaLocalDateParcelableWrapper?
        } else {
          throw UnsupportedOperationException(JodaLocalDateParcelableWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDateSlot\" is missing and does not have an android:defaultValue")
      }
      return EnrollmentDateBottomSheetDialogFragmentArgs(__dateSlots, __selectedDateSlot)
    }
  }
}
