/*
 * Builds the navigation actions that lead from the history screen to search and to five filter
 * screens. Each private data class pairs one action id with an argument Bundle that it builds
 * fresh in getArguments. Callers use only the companion factories, which return the plain
 * NavDirections interface. Every action carries an optional productId. The period, products and
 * category filters also pass isFromCommonFilter, and only the period filter needs a start date.
 */
package com.zalsavel.feature.history.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.history.R
import com.zalsavel.library.presentation.date.JodaDateTimeParcelableWrapper
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the companion factories are the only
 * entry point.
 */
class HistoryFragmentDirections private constructor() {
  private data class Search(
    val productId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.search

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null productId is still written under its key, so the target screen finds the key
        // present with a null value.
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class PeriodFilter(
    val productId: String?,
    val startDate: JodaDateTimeParcelableWrapper,
    val isFromCommonFilter: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.periodFilter

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        // The branch depends on the wrapper class, not on the value, so every call takes the same
        // path. Parcelable is tested first, so a type that implements both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
          result.putParcelable("startDate", this.startDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JodaDateTimeParcelableWrapper::class.java)) {
          result.putSerializable("startDate", this.startDate as Serializable)
        } else {
          // This is raised when the arguments are read, not when the direction is created, if the
          // wrapper implements neither interface.
          throw UnsupportedOperationException(JodaDateTimeParcelableWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
        return result
      }
  }

  private data class ProductsFilter(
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
  }

  private data class TypeFilter(
    val productId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.typeFilter

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class CategoryFilter(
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
  }

  private data class CommonFilter(
    val productId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.commonFilter

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  companion object {
    /**
     * Data class equality makes two directions with the same action and arguments compare equal.
     */
    fun search(productId: String? = null): NavDirections = Search(productId)

    /**
     * startDate has no default and sits between defaulted parameters, so a caller skipping
     * productId must name startDate.
     */
    fun periodFilter(
      productId: String? = null,
      startDate: JodaDateTimeParcelableWrapper,
      isFromCommonFilter: Boolean = false
    ): NavDirections = PeriodFilter(productId, startDate, isFromCommonFilter)

    fun productsFilter(productId: String? = null, isFromCommonFilter: Boolean = false):
        NavDirections = ProductsFilter(productId, isFromCommonFilter)

    fun typeFilter(productId: String? = null): NavDirections = TypeFilter(productId)

    fun categoryFilter(productId: String? = null, isFromCommonFilter: Boolean = false):
        NavDirections = CategoryFilter(productId, isFromCommonFilter)

    fun commonFilter(productId: String? = null): NavDirections = CommonFilter(productId)
  }
}
