/*
 * Picks the month forms of a count through the shared plural rules.
 */
package com.zalsavel.legacy.util.plurals

import android.content.Context
import com.zalsavel.legacy.R

class MonthPluralFormatter(context: Context) : PluralFormatter(context) {
    override val pluralsId = R.array.month_plurals
}
