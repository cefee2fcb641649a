/*
 * Separators and preference key for the stored closed-insurance string.
 */
package com.zalsavel.feature.credits.data

internal const val SEPARATOR = ";;;"

internal const val PARAMS_SEPARATOR = "%%%"

internal const val CLOSED_INSURANCES = "credits.closed_insurances"
