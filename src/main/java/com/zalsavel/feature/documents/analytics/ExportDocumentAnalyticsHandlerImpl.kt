/*
 * Reports a save-and-send click by building a SaveAndSendClickedEvent and handing it to the
 * injected Analytics.
 */
package com.zalsavel.feature.documents.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.documents.analytics.entities.SaveAndSendClickedEvent
import javax.inject.Inject

internal class ExportDocumentAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : ExportDocumentAnalyticsHandler {

    override fun onSaveAndSendClicked() {
        // A new event object is built for each click, so no event instance is shared between
        // calls.
        val event = SaveAndSendClickedEvent()
        analytics.sendEvent(event)
    }

}
