/*
 * Holds the dialog's navigation arguments and converts them to and from a Bundle under the keys
 * productId, startDate and isFromCommonFilter. toBundle writes all three keys. fromBundle reads
 * them back: a missing productId becomes null, a missing isFromCommonFilter becomes false, and a
 * missing or null startDate throws. startDate is stored as Parcelable or Serializable, depending
 * on which interface the wrapper class is found to implement at runtime.
 */
package com.zalsavel.feature.history.filter.period.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.library.presentation.date.JodaDateTimeParcelableWrapper
import java.io.Serializable

/**
 * Only startDate has no default, so it is the one argument every caller must supply.
 */
data class HistoryPeriodFilterBottomSheetDialogArgs(
    val productId: String? = null,
    val startDate: JodaDateTimeParcelableWrapper,
    val isFromCommonFilter: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null productId is still stored under its key, so fromBundle finds the key and reads
        // null back.
        result.putString("productId", this.productId)
        // Parcelable is checked first, so a wrapper that implements both interfaces is written
        // with putParcelable. If it implements neither, UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
            result.putParcelable("startDate", this.startDate as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
            result.putSerializable("startDate", this.startDate as Serializable)
        } else {
            throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryPeriodFilterBottomSheetDialogArgs {
            // The class loader is set before any read so that a parcelled startDate can be rebuilt
            // with this module's classes.
            bundle.setClassLoader(HistoryPeriodFilterBottomSheetDialogArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            val __startDate : JodaDateTimeParcelableWrapper?
            if (bundle.containsKey("startDate")) {
                if (Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)
                        || Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
                    // get returns whichever form was stored and casts it back to the wrapper. A
                    // non-null value of another type would fail with ClassCastException.
                    __startDate = bundle.get("startDate") as JodaDateTimeParcelableWrapper?
                } else {
                    throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // constructor needs a non-null startDate.
                if (__startDate == null) {
                    throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            val __isFromCommonFilter : Boolean
            // Only the key's presence is checked. An absent key gives false, which matches the
            // constructor default.
            if (bundle.containsKey("isFromCommonFilter")) {
                __isFromCommonFilter = bundle.getBoolean("isFromCommonFilter")
            } else {
                __isFromCommonFilter = false
            }
            return HistoryPeriodFilterBottomSheetDialogArgs(__productId, __startDate, __isFromCommonFilter)
        }
    }
}
