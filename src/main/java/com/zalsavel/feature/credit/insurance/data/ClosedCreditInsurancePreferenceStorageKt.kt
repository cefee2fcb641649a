/*
 * Preference key and the two separators used to encode closed insurance entries.
 */
package com.zalsavel.feature.credit.insurance.data

internal const val PREFERENCES_KEY = "credits.insurance.closed_insurances"

internal const val SEPARATOR_ONE = ";;;"

internal const val SEPARATOR_TWO = "%%%"
