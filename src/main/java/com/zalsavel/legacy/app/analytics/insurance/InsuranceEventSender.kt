/*
 * Reports insurance screen views and activation results to Amplitude through Freud.sendAmplitude.
 * The success and error events share the status and product_code keys, so either result can be
 * matched to its product and toggle direction.
 */
package com.zalsavel.legacy.app.analytics.insurance

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class InsuranceEventSender @Inject constructor() {

  fun onInsuranceScreenView() {
    Freud.sendAmplitude(
      "screen_viewed",
      mapOf(
        "screen_name" to "insurance"
      ))
  }

  fun onInsuranceStatusSuccess(isActivation: Boolean, title: String, insuranceCode: String) {
    Freud.sendAmplitude(
      "insurance_status",
      mapOf(
        "status" to activationStatus(isActivation),
        "title" to title,
        "product_code" to insuranceCode
      ))
  }

  fun onInsuranceStatusError(
    isActivation: Boolean,
    errorCode: String,
    errorText: String,
    insuranceCode: String) {
    Freud.sendAmplitude(
      "insurance_status_error",
      mapOf(
        "status" to activationStatus(isActivation),
        "error_type" to errorCode,
        "error_text" to errorText,
        "product_code" to insuranceCode
      ))
  }

  /**
   * Maps the toggle direction to the status value for both the success and error events: true
   * gives turn_on and false gives turn_off.
   */
  private fun activationStatus(activation: Boolean) = if (activation) "turn_on" else "turn_off"

}
