/*
 * Sends each New Year banner or report event to Analytics as an AmplitudeEvent with a fixed name
 * and fixed parameters. The three close-related callbacks share the event name ny_banner_closed
 * and differ only by element_name: close, hide or cancel. The close event carries the banner's
 * screen name, while hide and cancel carry the close dialog's screen name. The view events send no
 * parameters.
 */
package com.zalsavel.feature.newyear.report.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AmplitudeEvent
import javax.inject.Inject

class NewYearReportAnalyticsSender @Inject constructor(
    private val analytics: Analytics
) : NewYearReportAnalyticsHandler {

    /**
     * Sent when the close dialog is shown. The element_name value close keeps it apart from the
     * dialog's later hide and cancel outcomes.
     */
    override fun onShowCloseBannerDialog() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_banner_closed",
                params = mapOf(
                    "element_name" to "close",
                    "screen_name" to "my_products_ny_banner"
                )
            )
        )
    }

    override fun onHideBanner() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_banner_closed",
                params = mapOf(
                    "element_name" to "hide",
                    "screen_name" to "ny_banner_close"
                )
            )
        )
    }

    override fun onCancelHideBanner() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_banner_closed",
                params = mapOf(
                    "element_name" to "cancel",
                    "screen_name" to "ny_banner_close"
                )
            )
        )
    }

    override fun onViewedBanner() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_banner_viewed",
                params = emptyMap()
            )
        )
    }

    override fun onReportViewed() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_report_viewed",
                params = emptyMap()
            )
        )
    }

    /**
     * This callback takes no arguments, so every report error sends the same fixed error_text,
     * whatever the actual failure was.
     */
    override fun onErrorViewReport() {
        analytics.sendEvent(
            AmplitudeEvent(
                name = "ny_report_error",
                params = mapOf(
                    "error_text" to "Не удалось загрузить ваши итоги года"
                )
            )
        )
    }
}
