/*
 * Holds the Toothpick subscope name used by the refill error screen.
 */
package com.zalsavel.feature.investment.refill.di

internal const val INVESTMENT_MULTICURRENCY_REFILL_ERROR_SCOPE = "investment_multicurrency_refill_error"
