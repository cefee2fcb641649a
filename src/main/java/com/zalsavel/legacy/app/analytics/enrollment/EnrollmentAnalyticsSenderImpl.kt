/*
 * Sends each enrollment analytics event through Freud.sendAmplitude with a fixed event name and a
 * map of strings. The four click callbacks share one event name and differ only in the button and
 * screen they report. The success and decline outcomes each have their own event name but share
 * the office and purpose map that eventParams builds.
 */
package com.zalsavel.legacy.app.analytics.enrollment

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class EnrollmentAnalyticsSenderImpl @Inject constructor() : EnrollmentAnalyticsSender {

  override fun onClickToIntroContinue() {
    Freud.sendAmplitude(BUTTON_CLICKED, mapOf(
        "button_name" to "continue",
        "screen_name" to "map_office_popup"
      )
    )
  }

  override fun onClickToEnrollStart() {
    Freud.sendAmplitude(BUTTON_CLICKED, mapOf(
        "button_name" to "enroll_office",
        "screen_name" to "map_office_chosen"
      )
    )
  }

  override fun onClickToEnrollEnd() {
    Freud.sendAmplitude(BUTTON_CLICKED, mapOf(
        "button_name" to "enroll",
        "screen_name" to "map_office_enroll"
      )
    )
  }

  override fun onClickToEnrollCancel() {
    Freud.sendAmplitude(BUTTON_CLICKED, mapOf(
        "button_name" to "cancel_enrollment",
        "screen_name" to "map_office_enrolment_cancel"
      )
    )
  }

  override fun enrollmentSuccess(officeName: String, operationName: String) {
    Freud.sendAmplitude(ENROLLMENT_SUCCESS, eventParams(officeName, operationName))
  }

  override fun enrollmentDeclined(officeName: String, operationName: String) {
    Freud.sendAmplitude(ENROLLMENT_DECLINED, eventParams(officeName, operationName))
  }

  /**
   * operationName is reported under the key visit_purpose, so both outcome events carry the same
   * two keys for a given office and operation.
   */
  private fun eventParams(officeName: String, operationName: String) =
    mapOf(
      "office_name" to officeName,
      "visit_purpose" to operationName
    )

}

/**
 * These event names are file-private, so only this class can use them.
 */
private const val BUTTON_CLICKED =
  "button_clicked"
private const val ENROLLMENT_SUCCESS =
  "map_enroll_office_successful"
private const val ENROLLMENT_DECLINED =
  "map_enroll_office_declined_by_user"
