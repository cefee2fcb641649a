/*
 * Builds count text, a number followed by its word form, taking the form from a three-item string
 * array that each subclass names through pluralsId.
 */
package com.zalsavel.legacy.util.plurals

import android.content.Context
import kotlin.math.abs

abstract class PluralFormatter(val context: Context) {

    protected abstract val pluralsId: Int

    private fun buildPluralText(value: Int, pattern: Boolean): String {
        var string: String
        val absValue = abs(value)

        if (absValue > 0) {
            // Index 0 is used for a last digit of 1, index 1 for 2–4, and index 2 otherwise, but
            // endings 11–19 force index 2. So 21 gives item 0 and 112 gives item 2.
            if (absValue % 100 in 11..19) {
                string = context.resources.getStringArray(pluralsId)[2]
            } else {
                string = when (absValue % 10) {
                    in 5..9, 0 -> context.resources.getStringArray(pluralsId)[2]
                    1 -> context.resources.getStringArray(pluralsId)[0]
                    else -> context.resources.getStringArray(pluralsId)[1]
                }
            }
        } else {
            string = context.resources.getStringArray(pluralsId)[2]
        }
        if (!pattern) {
            // The signed value is printed, so -21 becomes "-21 " plus the item chosen for 21.
            string = "$value $string"
        }
        return string
    }

    fun format(count: Int): String {
        return buildPluralText(count, false)
    }
}
