/*
 * A handler is a function that consumes bank-selection analytics events.
 */
package com.zalsavel.feature.bankselection.analytics

interface BankSelectionAnalyticsHandler : (BankSelectionAnalyticsEvent) -> Unit
