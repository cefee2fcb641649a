/*
 * Describes the navigation action from the period filter dialog to the period filter selector
 * destination. The companion factory builds a private NavDirections value holding the product id,
 * selector type, start date and common-filter flag. The navigation component reads its action id
 * and argument bundle from that value. type and startDate are each stored as Parcelable or
 * Serializable, depending on which interface their class implements. The receiving side must
 * therefore read them under the same keys.
 */
package com.zalsavel.feature.history.filter.period.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.filter.periodselector.presentation.model.HistoryPeriodFilterSelectorType
import com.zalsavel.library.presentation.date.JodaDateTimeParcelableWrapper
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class HistoryPeriodFilterBottomSheetDialogDirections private constructor() {
    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class PeriodFilterSelector(
        val productId: String? = null,
        val type: HistoryPeriodFilterSelectorType,
        val startDate: JodaDateTimeParcelableWrapper,
        val isFromCommonFilter: Boolean = false
    ) : NavDirections {
        /**
         * The graph uses this id to resolve the selector destination.
         */
        override fun getActionId(): Int = R.id.periodFilterSelector
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            // Parcelable wins over Serializable. An enum selector type passes the Serializable
            // check, since every Java enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(HistoryPeriodFilterSelectorType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(HistoryPeriodFilterSelectorType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same rule as the dialog's own args. Keeping the startDate key and form the same lets
            // the selector read it in the same way.
            if (Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
                result.putParcelable("startDate", this.startDate as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
                result.putSerializable("startDate", this.startDate as Serializable)
            } else {
                throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is always written, so the receiver never falls back to its default here.
            result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
            return result
        }
    }

    companion object {
        /**
         * The defaults match the dialog's args: productId is null and isFromCommonFilter is false.
         * Only type and startDate have to be given.
         */
        fun periodFilterSelector(
            productId: String? = null,
            type: HistoryPeriodFilterSelectorType,
            startDate: JodaDateTimeParcelableWrapper,
            isFromCommonFilter: Boolean = false
        ): NavDirections = PeriodFilterSelector(productId, type, startDate, isFromCommonFilter)
    }
}
