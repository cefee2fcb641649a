package com.zalsavel.uicomponent.chart

/**
 * View data sorting method.
 */
enum class PieChartViewSortingMode {

    /**
     * Ascending starts with the one with the smallest angle
     */
    ASCENDING,

    /**
     * Descending starts with the one with the largest angle
     */
    DESCENDING
}
