/*
 * Builds the navigation action to the card_order_confirmed destination. The companion factory
 * returns a private NavDirections whose action id and argument bundle carry the payment system
 * code, tariff code, auth-zone flag and order number.
 */
package com.zalsavel.feature.cardorderauth.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardOrderAuthFragmentDirections private constructor() {
  /**
   * Private, so callers reach it only through cardOrderConfirmed, typed as plain NavDirections.
   */
  private data class CardOrderConfirmed(
    val paymentSystemCode: String,
    val tariffCode: String,
    val isAuthZone: Boolean = false,
    val orderNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.card_order_confirmed

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("payment_system_code", this.paymentSystemCode)
      result.putString("tariff_code", this.tariffCode)
      // When the caller omits isAuthZone, this writes false under "is_auth_zone".
      result.putBoolean("is_auth_zone", this.isAuthZone)
      result.putString("order_number", this.orderNumber)
      return result
    }
  }

  companion object {
    fun cardOrderConfirmed(
      paymentSystemCode: String,
      tariffCode: String,
      isAuthZone: Boolean = false,
      orderNumber: String
    ): NavDirections = CardOrderConfirmed(
        paymentSystemCode,
        tariffCode,
        isAuthZone,
        orderNumber
    )
  }
}
