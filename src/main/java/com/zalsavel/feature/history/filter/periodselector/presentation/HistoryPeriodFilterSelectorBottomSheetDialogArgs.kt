/*
 * Carries the period-selector dialog's navigation arguments and converts them to and from an
 * Android Bundle under the keys "productId", "type", "startDate" and "isFromCommonFilter".
 * toBundle writes each field, and fromBundle reads the same keys back, so both methods must change
 * together when a field is added or renamed. Object fields are stored with putParcelable or
 * putSerializable, chosen at runtime by which interface the class implements. Missing optional
 * fields fall back to their constructor defaults. The type and startDate fields are required, so
 * fromBundle throws IllegalArgumentException when either is missing or null.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.history.filter.periodselector.presentation.model.HistoryPeriodFilterSelectorType
import com.zalsavel.library.presentation.date.JodaDateTimeParcelableWrapper
import java.io.Serializable

/**
 * The defaults here, null for productId and false for isFromCommonFilter, are the same values
 * fromBundle uses when those keys are absent.
 */
data class HistoryPeriodFilterSelectorBottomSheetDialogArgs(
    val productId: String? = null,
    val type: HistoryPeriodFilterSelectorType,
    val startDate: JodaDateTimeParcelableWrapper,
    val isFromCommonFilter: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable. A class that implements neither fails here with
        // UnsupportedOperationException instead of producing a bundle without the key.
        if (Parcelable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryPeriodFilterSelectorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The date wrapper goes through the same Parcelable-then-Serializable dispatch under the
        // "startDate" key.
        if (Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
            result.putParcelable("startDate", this.startDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
            result.putSerializable("startDate", this.startDate as Serializable)
        } else {
            throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryPeriodFilterSelectorBottomSheetDialogArgs {
            // The app's class loader must be set before any get call, so that the bundle can
            // unparcel the app's own Parcelable classes when it reads type and startDate.
            bundle.setClassLoader(HistoryPeriodFilterSelectorBottomSheetDialogArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            val __type : HistoryPeriodFilterSelectorType
            if (bundle.containsKey("type")) {
                // This check repeats the one in toBundle, so a class that can't be stored also
                // can't be read back.
                if (!Parcelable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java)) {
                    throw UnsupportedOperationException(HistoryPeriodFilterSelectorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the stored object whether it was put as Parcelable or
                // Serializable, and the cast accepts either. A key that is present but holds null
                // reaches the elvis and throws.
                __type = bundle.get("type") as HistoryPeriodFilterSelectorType? ?:
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __startDate : JodaDateTimeParcelableWrapper
            if (bundle.containsKey("startDate")) {
                if (!Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java) &&
                        !Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
                    throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __startDate = bundle.get("startDate") as JodaDateTimeParcelableWrapper? ?:
                        throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
            }
            val __isFromCommonFilter : Boolean
            // Without the key this falls back to false, matching the constructor default.
            if (bundle.containsKey("isFromCommonFilter")) {
                __isFromCommonFilter = bundle.getBoolean("isFromCommonFilter")
            } else {
                __isFromCommonFilter = false
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return HistoryPeriodFilterSelectorBottomSheetDialogArgs(__productId, __type, __startDate,
                    __isFromCommonFilter)
        }
    }
}
