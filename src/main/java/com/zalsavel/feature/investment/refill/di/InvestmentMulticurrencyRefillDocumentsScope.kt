/*
 * Holds the Toothpick subscope name used by the refill documents screen.
 */
package com.zalsavel.feature.investment.refill.di

internal const val INVESTMENT_MULTICURRENCY_REFILL_DOCUMENTS_SCOPE = "investment_multicurrency_refill_documents"
