/*
 * Lists the three period choices that the history period selector offers.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation.model

enum class HistoryPeriodFilterSelectorType {
    WEEK,
    MONTH,
    YEAR
}
