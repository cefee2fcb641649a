/*
 * Builds the navigation action with id R.id.search that passes productId to its destination in a
 * Bundle under the "productId" key; the private constructor leaves the companion's search()
 * factory as the only way to get one.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.card.transactions.R

class CardTransactionsFragmentDirections private constructor() {
  private class SearchAction(
    private val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.search

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }

    /**
     * Two actions are equal when their productId values match, which agrees with hashCode using
     * only productId.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchAction) return false
      if (this.productId != other.productId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = productId.hashCode()
      return result
    }

    override fun toString(): String {
      return "Search(productId=$productId)"
    }
  }

  companion object {
    fun search(productId: String): NavDirections = SearchAction(productId)
  }
}
