/*
 * Builds NavDirections for the three destinations reachable from the card showcase: card
 * conditions, card order and authorized card order. Each private action class keeps its arguments,
 * reports its destination id from R, and writes the arguments into a fresh Bundle under string
 * keys. Value-style equals and hashCode make two actions with the same arguments compare equal.
 * Callers only see the NavDirections returned by the companion factories.
 */
package com.zalsavel.feature.cardshowcase.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardShowcaseFragmentDirections private constructor() {
  private class CardConditionsAction(
    private val cardName: String,
    private val paymentSystemCode: String,
    private val tariffCode: String,
    private val isAuthZone: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.card_conditions

    /**
     * Builds a new Bundle on every call. The card_name, tariff_code and is_auth_zone keys are the
     * same ones CardShowcaseFragmentArgs reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("card_name", this.cardName)
        result.putString("payment_system_code", this.paymentSystemCode)
        result.putString("tariff_code", this.tariffCode)
        result.putBoolean("is_auth_zone", this.isAuthZone)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing javaClass rather than using an is check means only another CardConditionsAction
      // can be equal.
      if (javaClass != other?.javaClass) return false

      other as CardConditionsAction

      if (cardName != other.cardName) return false
      if (paymentSystemCode != other.paymentSystemCode) return false
      if (tariffCode != other.tariffCode) return false
      if (isAuthZone != other.isAuthZone) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the fields with multiplier 31 in the same order as equals. The Boolean adds 1 or 0,
      // so two actions that differ only in isAuthZone get hash codes one apart.
      var result = cardName.hashCode()
      result = 31 * result + paymentSystemCode.hashCode()
      result = 31 * result + tariffCode.hashCode()
      result = 31 * result + (if (isAuthZone) 1 else 0)
      return result
    }

    override fun toString(): String =
        "CardConditions(cardName=$cardName, paymentSystemCode=$paymentSystemCode, tariffCode=$tariffCode, isAuthZone=$isAuthZone)"
  }

  /**
   * Unlike CardConditionsAction, this action carries no isAuthZone value.
   */
  private class CardOrderAction(
    private val cardName: String,
    private val paymentSystemCode: String,
    private val tariffCode: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.card_order

    /**
     * Uses the same keys as the conditions action, but without is_auth_zone.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("card_name", this.cardName)
        result.putString("payment_system_code", this.paymentSystemCode)
        result.putString("tariff_code", this.tariffCode)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as CardOrderAction

      if (cardName != other.cardName) return false
      if (paymentSystemCode != other.paymentSystemCode) return false
      if (tariffCode != other.tariffCode) return false

      return true
    }

    /**
     * Uses the same 31-based folding over the three strings. For hash codes h1, h2 and h3 this
     * gives 961*h1 + 31*h2 + h3, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = cardName.hashCode()
      result = 31 * result + paymentSystemCode.hashCode()
      result = 31 * result + tariffCode.hashCode()
      return result
    }

    override fun toString(): String =
        "CardOrder(cardName=$cardName, paymentSystemCode=$paymentSystemCode, tariffCode=$tariffCode)"
  }

  private class CardOrderAuthAction(
    private val cardName: String,
    private val paymentSystemCode: String,
    private val tariffCode: String,
    private val phone: String,
  ) : NavDirections {
    /**
     * Routes to the authorized order destination and also carries phone.
     */
    override fun getActionId(): Int = R.id.card_order_auth

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("card_name", this.cardName)
        result.putString("payment_system_code", this.paymentSystemCode)
        result.putString("tariff_code", this.tariffCode)
        result.putString("phone", this.phone)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as CardOrderAuthAction

      if (cardName != other.cardName) return false
      if (paymentSystemCode != other.paymentSystemCode) return false
      if (tariffCode != other.tariffCode) return false
      if (phone != other.phone) return false

      return true
    }

    /**
     * Adds phone last, so the result is 31 times the three-field hash plus the hash of phone.
     */
    override fun hashCode(): Int {
      var result = cardName.hashCode()
      result = 31 * result + paymentSystemCode.hashCode()
      result = 31 * result + tariffCode.hashCode()
      result = 31 * result + phone.hashCode()
      return result
    }

    override fun toString(): String =
        "CardOrderAuth(cardName=$cardName, paymentSystemCode=$paymentSystemCode, tariffCode=$tariffCode, phone=$phone)"
  }

  companion object {
    /**
     * isAuthZone defaults to false, matching the default in CardShowcaseFragmentArgs.
     */
    fun cardConditions(
      cardName: String,
      paymentSystemCode: String,
      tariffCode: String,
      isAuthZone: Boolean = false,
    ): NavDirections {
      return CardConditionsAction(
        cardName = cardName,
        paymentSystemCode = paymentSystemCode,
        tariffCode = tariffCode,
        isAuthZone = isAuthZone,
      )
    }

    fun cardOrder(cardName: String, paymentSystemCode: String, tariffCode: String): NavDirections {
      return CardOrderAction(
        cardName = cardName,
        paymentSystemCode = paymentSystemCode,
        tariffCode = tariffCode,
      )
    }

    /**
     * This is the only factory that takes a phone value, which is stored in the bundle under the
     * key phone.
     */
    fun cardOrderAuth(
      cardName: String,
      paymentSystemCode: String,
      tariffCode: String,
      phone: String,
    ): NavDirections {
      return CardOrderAuthAction(
        cardName = cardName,
        paymentSystemCode = paymentSystemCode,
        tariffCode = tariffCode,
        phone = phone,
      )
    }
  }
}
