/*
 * Builds the navigation action to account details, with productId in its arguments bundle. The
 * outer class cannot be instantiated and the action class is private, so accountDetails is the
 * only way to get one. Two actions are equal and share a hash code exactly when their productId
 * values match.
 */
package com.zalsavel.feature.accumulation.presentation.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.accumulation.R

class AccumulationFragmentDirections private constructor() {
  private class AccountDetailsAction(
    private val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.account_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AccountDetailsAction) {
        return false
      }
      return productId == other.productId
    }

    override fun hashCode(): Int = productId.hashCode()

    override fun toString(): String = "AccountDetails(productId=$productId)"
  }

  companion object {
    fun accountDetails(productId: String): NavDirections = AccountDetailsAction(productId)
  }
}
