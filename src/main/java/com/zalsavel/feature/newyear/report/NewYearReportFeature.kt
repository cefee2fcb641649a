/*
 * Exposes the New Year report feature's analytics handler and its product widget.
 */
package com.zalsavel.feature.newyear.report

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler

interface NewYearReportFeature {
    val analyticsHandler: NewYearReportAnalyticsHandler

    val productWidget: Widget<*>
}
