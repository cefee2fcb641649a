/*
 * Holds the name prefix for the period selector's per-product sub-scope.
 */
package com.zalsavel.feature.history.filter.periodselector.di

internal const val SCOPE_HISTORY_PERIOD_FILTER_SELECTOR_PREFIX = "history_period_filter_selector_"
