/*
 * Logs investment screen, error and click events to Amplitude. Most methods call
 * Amplitude.getInstance().logEvent directly with a JSONObject built inline. Only onOpenShowcase
 * goes through Freud.sendAmplitude, passing Params.create().values. Button clicks on the success
 * screens go through logButtonClick, which fills the button_clicked event with a button name and
 * one of the screen-name constants at the end of the file.
 */
package com.zalsavel.legacy.app.analytics.investments

import com.amplitude.api.Amplitude
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class InvestmentsAnalyticsSender @Inject constructor() {

  /**
   * JSONObject.put declares JSONException, and this annotation exposes that checked exception to
   * Java callers. The other methods build similar objects without declaring it.
   */
  @Throws(JSONException::class)
  fun onInvestmentOpened(type: String, hasIia: Boolean) {
    Amplitude.getInstance().logEvent("investments_opened",
      JSONObject().apply {
        put("investments_type", type)
        put("add_product", hasIia)
      }
    )
  }

  fun onInvestmentError(investmentType: String, errorType: String, errorText: String) {
    Amplitude.getInstance().logEvent("investments_error",
      JSONObject().apply {
        put("investments_type", investmentType)
        put("error_type", errorType)
        put("error_text", errorText)
      }
    )
  }

  fun onViewedDetails(type: String) {
    Amplitude.getInstance().logEvent("investments_viewed_details",
      JSONObject().apply {
        put("investments_type", type)
      }
    )
  }

  /**
   * Reuses the details event with a fixed investments_type literal in place of a product type,
   * which marks views reached by deep link.
   */
  fun onViewedDetailsFromDeeplink() = onViewedDetails("диплинк")

  fun onPifFilterClicked() {
    // onBrokerThanksClicked uses the same element_clicked event, and only element_location tells
    // the two apart.
    Amplitude.getInstance().logEvent("element_clicked",
      JSONObject().apply {
        put("element_name", "filter")
        put("element_location", "investments_pif")
      }
    )
  }

  fun onOpenShowcase() {
    Freud.sendAmplitude(NAME_VIEWED_SHOWCASE, Params.create().values)
  }

  fun onDownloadBrokerClicked() {
    logButtonClick("download", OPERATION_SUCCESS_BROKER_SCREEN_NAME)
  }

  fun onViewedBrokerOtp(hasIia: Boolean) {
    Amplitude.getInstance().logEvent("investments_viewed_brokerage_otp",
      JSONObject().apply {
        put("add_product", hasIia)
      }
    )
  }

  fun onViewedBrokerConfirm(hasIia: Boolean) {
    Amplitude.getInstance().logEvent("investments_viewed_brokerage_confirm",
      JSONObject().apply {
        put("add_product", hasIia)
      }
    )
  }

  fun onBrokerThanksClicked() {
    Amplitude.getInstance().logEvent("element_clicked",
      JSONObject().apply {
        put("element_name", "thanks")
        put("element_location", "operation_successed_investments_brokerage")
      }
    )
  }

  fun onRefillUkClicked() {
    // This uses the same button name as onRefillFundClicked, so only the screen-name constant
    // tells the two refills apart.
    logButtonClick("replenish", OPERATION_SUCCESS_UK_SCREEN_NAME)
  }

  fun onRefillFundClicked() {
    logButtonClick("replenish", OPERATION_SUCCESS_PIF_SCREEN_NAME)
  }

  /**
   * Shared by the three success-screen button methods. The event name is written here as a literal
   * rather than taken from a constant.
   */
  private fun logButtonClick(buttonName: String, screenName: String) {
    Amplitude.getInstance().logEvent("button_clicked",
      JSONObject().apply {
        put("button_name", buttonName)
        put("screen_name", screenName)
      }
    )
  }

}

private const val OPERATION_SUCCESS_PIF_SCREEN_NAME = "operation_successed_investments_pif"
private const val OPERATION_SUCCESS_UK_SCREEN_NAME = "operation_successed_investments_strategy"
private const val OPERATION_SUCCESS_BROKER_SCREEN_NAME = "operation_successed_investments_brokerage"

private const val NAME_VIEWED_SHOWCASE = "investments_viewed_showcase"
