/*
 * Formats Double or Float percentages with at most two fractional digits, a comma separator and a
 * trailing percent sign.
 */
package com.zalsavel.legacy.util.string

import java.text.DecimalFormat

object PercentFormatter {
	private val decimalFormat = DecimalFormat("#.##")
	fun format(percent: Double): String {
		return decimalFormat.format(percent).replace('.', ',') + "%"
	}
	fun format(percent: Float): String {
		return decimalFormat.format(percent).replace('.', ',') + "%"
	}
}
