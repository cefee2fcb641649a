/*
 * Builds the navigation action for R.id.confirm3DS. The private constructor makes the companion's
 * confirm3DS the only way to obtain one. confirm3DS wraps six values in a private NavDirections,
 * and that object's getArguments packs them into a Bundle under literal keys, which the
 * destination must read with the same names.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferConfirmationAnalyticsParameters
import java.io.Serializable

public class TransferCardToCardFragmentDirections private constructor() {
  /**
   * The data class compares all six fields for equals and hashCode. toString is overridden so the
   * action prints under the name Confirm3DS.
   */
  private data class Confirm3DSAction(
    public val operationName: String,
    public val destinationProductId: String?,
    public val saveCard: Boolean,
    public val onSuccessAnalyticsParameters: TransferConfirmationAnalyticsParameters,
    public val templateId: String?,
    public val resultBackNavigation: MoneyOperationResultBackNavigation
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.confirm3DS

    /**
     * Creates a fresh Bundle on each call. The nullable Strings are stored as null under their
     * keys rather than being left out.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("operationName", this.operationName)
      result.putString("destinationProductId", this.destinationProductId)
      result.putBoolean("saveCard", this.saveCard)
      // Parcelable takes precedence over Serializable. A type that is neither throws
      // UnsupportedOperationException when getArguments runs, not when confirm3DS creates the
      // action.
      if (Parcelable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java)) {
        result.putParcelable("onSuccessAnalyticsParameters",
            this.onSuccessAnalyticsParameters as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferConfirmationAnalyticsParameters::class.java)) {
        result.putSerializable("onSuccessAnalyticsParameters",
            this.onSuccessAnalyticsParameters as Serializable)
      } else {
        throw UnsupportedOperationException(TransferConfirmationAnalyticsParameters::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("templateId", this.templateId)
      // The same Parcelable-then-Serializable check is applied to the back-navigation value.
      if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
        result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
        result.putSerializable("resultBackNavigation", this.resultBackNavigation as
            Serializable)
      }
      return result
    }

    public override fun toString(): String =
        "Confirm3DS(operationName=" + operationName + ", destinationProductId=" +
            destinationProductId + ", saveCard=" + saveCard + ", onSuccessAnalyticsParameters=" +
            onSuccessAnalyticsParameters + ", templateId=" + templateId +
            ", resultBackNavigation=" + resultBackNavigation + ")"
  }

  public companion object {
    /**
     * resultBackNavigation defaults to PAYMENTS, the same default that
     * TransferCardToCardFragmentArgs uses. Every other parameter must be supplied.
     */
    public fun confirm3DS(
      operationName: String,
      destinationProductId: String?,
      saveCard: Boolean,
      onSuccessAnalyticsParameters: TransferConfirmationAnalyticsParameters,
      templateId: String?,
      resultBackNavigation: MoneyOperationResultBackNavigation =
              MoneyOperationResultBackNavigation.PAYMENTS
    ): NavDirections = Confirm3DSAction(
        operationName,
        destinationProductId,
        saveCard,
        onSuccessAnalyticsParameters,
        templateId,
        resultBackNavigation
    )
  }
}
