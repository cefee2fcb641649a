/*
 * Builds the navigation action from the spend bonuses screen to the select compensation card
 * bottom sheet. Callers go through the companion factory, which returns the private action class
 * as NavDirections. The action reports its destination id and packs transactionId and
 * returnProducts into a Bundle.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

public class SpendBonusesFragmentDirections private constructor() {
  private data class SelectCompensationCardAction(
    public val transactionId: String,
    public val returnProducts: Array<String>,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_spendBonusesFragment_to_selectCompensationCardBottomSheetDialogFragment

    @Suppress("UNCHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      result.putStringArray("returnProducts", this.returnProducts)
      return result
    }

    /**
     * Arrays are compared and hashed by content, because default data class equality would compare
     * them by reference. For example, two actions with the same transactionId and separate ["a"]
     * arrays are equal and share a hash.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelectCompensationCardAction) return false

      if (transactionId != other.transactionId) return false
      if (!returnProducts.contentEquals(other.returnProducts)) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = transactionId.hashCode()
      result = 31 * result + returnProducts.contentHashCode()
      return result
    }

    /**
     * contentToString prints the array's elements rather than its identity.
     */
    public override fun toString(): String =
        "ActionSpendBonusesFragmentToSelectCompensationCardBottomSheetDialogFragment(transactionId=${transactionId}, returnProducts=${returnProducts.contentToString()})"
  }

  public companion object {
    public fun actionSpendBonusesFragmentToSelectCompensationCardBottomSheetDialogFragment(
      transactionId: String,
      returnProducts: Array<String>,
    ): NavDirections = SelectCompensationCardAction(transactionId, returnProducts)
  }
}
