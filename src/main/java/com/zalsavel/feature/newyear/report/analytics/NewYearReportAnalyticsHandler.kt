/*
 * Callbacks for banner close, hide, cancel and view events, and for report views and errors.
 */
package com.zalsavel.feature.newyear.report.analytics

interface NewYearReportAnalyticsHandler {
    fun onShowCloseBannerDialog()
    fun onHideBanner()
    fun onCancelHideBanner()
    fun onViewedBanner()
    fun onReportViewed()
    fun onErrorViewReport()
}
