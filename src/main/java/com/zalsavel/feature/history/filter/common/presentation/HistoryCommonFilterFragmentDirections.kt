/*
 * Builds the navigation requests that lead from the common history filter screen to the period,
 * products and category filter destinations. Each private action pairs a destination id with a
 * Bundle of arguments under the keys "productId" and "isFromCommonFilter", plus "startDate" for
 * the period action. Callers only reach the actions through the companion factories, which return
 * them as plain NavDirections.
 */
package com.zalsavel.feature.history.filter.common.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.history.R
import com.zalsavel.library.presentation.date.JodaDateTimeParcelableWrapper
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it serves only as a holder for
 * the companion factories.
 */
class HistoryCommonFilterFragmentDirections private constructor() {
    /**
     * Unlike the other two actions, this one has no defaults, so a start date must always be
     * supplied.
     */
    private data class PeriodFilterAction(
        val productId: String?,
        val startDate: JodaDateTimeParcelableWrapper,
        val isFromCommonFilter: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.periodFilter

        /**
         * The casts target an interface chosen by a runtime check, so the compiler's cast warning
         * is silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null productId is still written, so the key is present with a null value.
                result.putString("productId", this.productId)
                // Parcelable is checked before Serializable, so it wins if the wrapper implements
                // both; if it implements neither, the exception is thrown only when arguments are
                // requested, not when the action is built.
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

        /**
         * Replaces the data class default so the text shows the destination name without the
         * "Action" suffix.
         */
        override fun toString(): String =
            "PeriodFilter(productId=$productId, startDate=$startDate, isFromCommonFilter=$isFromCommonFilter)"
    }

    /**
     * This action carries the same two arguments as the category action; only the destination id
     * differs.
     */
    private data class ProductsFilterAction(
        val productId: String? = null,
        val isFromCommonFilter: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.productsFilter

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
                return result
            }

        override fun toString(): String =
            "ProductsFilter(productId=$productId, isFromCommonFilter=$isFromCommonFilter)"
    }

    private data class CategoryFilterAction(
        val productId: String? = null,
        val isFromCommonFilter: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.categoryFilter

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
                return result
            }

        override fun toString(): String =
            "CategoryFilter(productId=$productId, isFromCommonFilter=$isFromCommonFilter)"
    }

    companion object {
        fun categoryFilter(productId: String? = null, isFromCommonFilter: Boolean = false):
            NavDirections = CategoryFilterAction(productId, isFromCommonFilter)

        /**
         * Because the defaulted productId comes before the required startDate, callers who omit
         * productId must pass startDate by name.
         */
        fun periodFilter(
            productId: String? = null,
            startDate: JodaDateTimeParcelableWrapper,
            isFromCommonFilter: Boolean = false
        ): NavDirections = PeriodFilterAction(productId, startDate, isFromCommonFilter)

        fun productsFilter(productId: String? = null, isFromCommonFilter: Boolean = false):
            NavDirections = ProductsFilterAction(productId, isFromCommonFilter)
    }
}
