/*
 * Builds the navigation actions that leave the details screen, each pairing a destination id with
 * its arguments packed into a Bundle. Callers use the two companion factories, which return the
 * NavDirections interface so the private classes stay hidden.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
internal class CardOrderDetailsFragmentDirections private constructor() {
  /**
   * Goes to the delivery details destination with the order number and plastic type code.
   */
  private data class CardDeliveryDetails(
    public val orderNum: Int,
    public val plasticTypeCode: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.card_delivery_details

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("orderNum", this.orderNum)
        result.putString("plasticTypeCode", this.plasticTypeCode)
        return result
      }
  }

  private data class VirtualCardOrderSuccess(
    public val title: String,
    public val infoMessages: Array<String>,
    public val isVirtualSalaryCard: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.virtual_card_order_success

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putStringArray("infoMessages", this.infoMessages)
        result.putBoolean("isVirtualSalaryCard", this.isVirtualSalaryCard)
        return result
      }

    /**
     * Written by hand because a data class compares Array properties by reference; this compares
     * infoMessages by content, so two instances with equal messages are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VirtualCardOrderSuccess) return false
      if (title != other.title) return false
      if (!infoMessages.contentEquals(other.infoMessages)) return false
      if (isVirtualSalaryCard != other.isVirtualSalaryCard) return false
      return true
    }

    /**
     * Uses contentHashCode to stay consistent with the content-based equals.
     */
    public override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + infoMessages.contentHashCode()
      result = 31 * result + if (isVirtualSalaryCard) 1 else 0
      return result
    }

    public override fun toString(): String =
        "VirtualCardOrderSuccess(title=$title, infoMessages=${infoMessages.contentToString()}, isVirtualSalaryCard=$isVirtualSalaryCard)"
  }

  public companion object {
    public fun cardDeliveryDetails(orderNum: Int, plasticTypeCode: String):
        NavDirections = CardDeliveryDetails(orderNum, plasticTypeCode)

    /**
     * isVirtualSalaryCard defaults to false when omitted.
     */
    public fun virtualCardOrderSuccess(
      title: String,
      infoMessages: Array<String>,
      isVirtualSalaryCard: Boolean = false,
    ): NavDirections = VirtualCardOrderSuccess(title, infoMessages, isVirtualSalaryCard)
  }
}
