/*
 * Holds the year, month, succeeded and failed day arrays and a failure flag as navigation
 * arguments, and converts them to and from an Android Bundle. toBundle writes each property under
 * a fixed snake_case key, and fromBundle reads those same keys back, so the two key sets must stay
 * identical. Every argument is required: fromBundle throws IllegalArgumentException when any key
 * is missing or when an array key holds null.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MonthExecutionBottomSheetDialogArgs(
    val year: Int,
    val month: Int,
    val successDays: IntArray,
    val failedDays: IntArray,
    val statusFailed: Boolean
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle; renaming a key on one side only makes
     * fromBundle throw for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("year", this.year)
        result.putInt("month", this.month)
        result.putIntArray("success_days", this.successDays)
        result.putIntArray("failed_days", this.failedDays)
        result.putBoolean("status_failed", this.statusFailed)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthExecutionBottomSheetDialogArgs {
            val year: Int
            val month: Int
            val successDays: IntArray
            val failedDays: IntArray
            val statusFailed: Boolean

            // The class loader is set before any read so that the bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = MonthExecutionBottomSheetDialogArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise hide a missing year.
            if (bundle.containsKey("year")) {
                year = bundle.getInt("year")
            } else {
                throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("month")) {
                month = bundle.getInt("month")
            } else {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }

            // An absent key and a present key holding null are rejected with different messages,
            // because both array properties are non-null.
            if (bundle.containsKey("success_days")) {
                successDays = bundle.getIntArray("success_days") ?: throw IllegalArgumentException("Argument \"success_days\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"success_days\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("failed_days")) {
                failedDays = bundle.getIntArray("failed_days") ?: throw IllegalArgumentException("Argument \"failed_days\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"failed_days\" is missing and does not have an android:defaultValue")
            }

            // The same presence check applies here, since getBoolean would silently return false
            // for a missing key.
            if (bundle.containsKey("status_failed")) {
                statusFailed = bundle.getBoolean("status_failed")
            } else {
                throw IllegalArgumentException("Required argument \"status_failed\" is missing and does not have an android:defaultValue")
            }

            return MonthExecutionBottomSheetDialogArgs(year, month, successDays, failedDays, statusFailed)
        }
    }
}
