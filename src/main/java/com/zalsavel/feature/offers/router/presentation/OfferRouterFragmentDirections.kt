/*
 * Builds the navigation actions this router can trigger, each pairing a resource action id with a
 * Bundle of its arguments. Every private data class implements NavDirections, and the companion
 * factories are the only way to create them. A caller picks a factory and hands the result to the
 * navigation library, which reads getActionId and getArguments to reach the destination. The
 * Bundle keys are plain strings that must match the argument names the destination reads.
 */
package com.zalsavel.feature.offers.router.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.offers.R

/**
 * The private constructor means the outer class is never instantiated; only its nested types and
 * companion are used.
 */
class OfferRouterFragmentDirections private constructor() {
  /**
   * As a data class, two OfferRecall values with the same offerId compare equal and share a hash
   * code.
   */
  private data class OfferRecall(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_recall

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  private data class OfferVirtualShowcase(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_virtual_showcase

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  /**
   * productId is nullable but is still written to the Bundle, so the key is present even when its
   * value is null.
   */
  private data class OfferContract(
    val offerId: String,
    val productId: String?,
    val readOnly: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_contract

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      result.putString("productId", this.productId)
      result.putBoolean("readOnly", this.readOnly)
      return result
    }
  }

  private data class ConfirmOffer(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.confirm_offer

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  /**
   * Both ids are Strings under separate keys, so swapping them at a call site would compile.
   */
  private data class OfferConfirmByEfr(
    val applicationId: String,
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_confirm_by_efr

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("applicationId", this.applicationId)
      result.putString("offerId", this.offerId)
      return result
    }
  }

  private data class OfferVirtualConfirm(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_virtual_confirm

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  private data class OfferDetails(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_details

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  private data class OfferDetailsNew(
    val offerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_details_new

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      return result
    }
  }

  private data class OfferInfoAction(
    val offerId: String,
    val isFocusGroupOfCreditByEfr: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.offer_info_action

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("offerId", this.offerId)
      result.putBoolean("isFocusGroupOfCreditByEfr", this.isFocusGroupOfCreditByEfr)
      return result
    }
  }

  /**
   * Factories return the NavDirections interface, keeping the concrete classes hidden from
   * callers.
   */
  companion object {
    fun offerRecall(offerId: String): NavDirections = OfferRecall(offerId)

    fun offerVirtualShowcase(offerId: String): NavDirections = OfferVirtualShowcase(offerId)

    /**
     * With defaults, offerContract("42") gives a Bundle holding offerId "42", productId null and
     * readOnly false.
     */
    fun offerContract(
      offerId: String,
      productId: String? = null,
      readOnly: Boolean = false
    ): NavDirections = OfferContract(offerId, productId, readOnly)

    fun confirmOffer(offerId: String): NavDirections = ConfirmOffer(offerId)

    fun offerConfirmByEfr(applicationId: String, offerId: String): NavDirections =
        OfferConfirmByEfr(applicationId, offerId)

    fun offerVirtualConfirm(offerId: String): NavDirections = OfferVirtualConfirm(offerId)

    fun offerDetails(offerId: String): NavDirections = OfferDetails(offerId)

    fun offerDetailsNew(offerId: String): NavDirections = OfferDetailsNew(offerId)

    fun offerInfoAction(offerId: String, isFocusGroupOfCreditByEfr: Boolean): NavDirections =
        OfferInfoAction(offerId, isFocusGroupOfCreditByEfr)
  }
}
