/*
 * Builds the navigation action that opens the month execution screen from the condition details
 * sheet. The companion factory is the only way to create it, and it hides the private
 * MonthExecution behind NavDirections. getArguments packs the year, month, both day arrays and the
 * failure flag into a Bundle under fixed snake_case keys.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.loyalty.R

class ConditionDetailsBottomSheetDialogDirections private constructor() {
  private data class MonthExecution(
    private val year: Int,
    private val month: Int,
    private val successDays: IntArray,
    private val failedDays: IntArray,
    private val statusFailed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.monthExecution

    /**
     * A new Bundle is built on every call, so callers can change the one they get without
     * affecting later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("year", this.year)
      result.putInt("month", this.month)
      result.putIntArray("success_days", this.successDays)
      result.putIntArray("failed_days", this.failedDays)
      result.putBoolean("status_failed", this.statusFailed)
      return result
    }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never depend on the private data class.
     */
    fun monthExecution(
      year: Int,
      month: Int,
      successDays: IntArray,
      failedDays: IntArray,
      statusFailed: Boolean,
    ): NavDirections = MonthExecution(year, month, successDays, failedDays, statusFailed)
  }
}
