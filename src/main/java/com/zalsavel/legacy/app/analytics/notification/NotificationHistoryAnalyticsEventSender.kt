/*
 * Records bell taps that open the notification history as element_clicked events through
 * Freud.sendAmplitude. Each public method only sets the element_location value that it passes to
 * sendBellClick.
 */
package com.zalsavel.legacy.app.analytics.notification

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class NotificationHistoryAnalyticsEventSender @Inject constructor() {

  fun screenOpenedFromUnauthorizedFlow() {
    sendBellClick(source = "unauthorized_main_screen")
  }

  fun screenOpenedFromProductsScreen() {
    sendBellClick(source = "my_products")
  }

  private fun sendBellClick(source: String) {
    Freud.sendAmplitude(
      "element_clicked",
      mapOf(
        "element_name" to "bell",
        "element_location" to source
      )
    )
  }

}
