/*
 * Builds the navigation action from the card order screen to its check screen, carrying eight
 * string values. cardOrderCheck returns an object that supplies the action id
 * R.id.card_order_check and a Bundle; the first three keys in that Bundle are the ones
 * CardOrderFragmentArgs reads.
 */
package com.zalsavel.feature.cardorder.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor means the class is only used through its companion.
 */
class CardOrderFragmentDirections private constructor() {
  private data class CardOrderCheck(
    val cardName: String,
    val paymentSystemCode: String,
    val tariffCode: String,
    val surname: String,
    val name: String,
    val phone: String,
    val email: String,
    val regionTitle: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.card_order_check

    /**
     * Each call builds a new Bundle whose keys are snake_case forms of the property names, for
     * example regionTitle under "region_title".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("card_name", this.cardName)
        result.putString("payment_system_code", this.paymentSystemCode)
        result.putString("tariff_code", this.tariffCode)
        result.putString("surname", this.surname)
        result.putString("name", this.name)
        result.putString("phone", this.phone)
        result.putString("email", this.email)
        result.putString("region_title", this.regionTitle)
        return result
      }
  }

  companion object {
    /**
     * Callers receive the private data class typed as NavDirections, so they cannot read its
     * fields back.
     */
    fun cardOrderCheck(
      cardName: String,
      paymentSystemCode: String,
      tariffCode: String,
      surname: String,
      name: String,
      phone: String,
      email: String,
      regionTitle: String,
    ): NavDirections = CardOrderCheck(cardName, paymentSystemCode, tariffCode, surname, name,
        phone, email, regionTitle)
  }
}
