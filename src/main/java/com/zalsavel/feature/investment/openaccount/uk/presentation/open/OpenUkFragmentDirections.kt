/*
 * Builds the navigation directions from the open-account fragment to five destinations. Each
 * destination is a private NavDirections class that pairs an action id from R.id with one Int
 * argument. Callers can reach these only through the companion factories, because the constructor
 * and all action classes are private. getArguments returns a new Bundle on each call. equals and
 * hashCode look at the exact class and the argument value, so two directions are equal only when
 * they name the same action with the same number.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class OpenUkFragmentDirections private constructor() {
  companion object {
    public
    fun term(groupId: Int): NavDirections = TermAction(groupId)

    public
    /**
     * Unlike the other four factories, this one carries a product id, stored under the "productId"
     * key instead of "groupId".
     */
    fun assets(productId: Int): NavDirections = AssetsAction(productId)

    public
    fun openUkCalculator(groupId: Int): NavDirections = OpenUkCalculatorAction(groupId)

    public
    fun faq(groupId: Int): NavDirections = FaqAction(groupId)

    public
    fun individualAccount(groupId: Int): NavDirections = IndividualAccountAction(groupId)
  }

  private class TermAction(
    private val groupId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.term

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact Java classes instead of using an is-check keeps TermAction(5) and
      // FaqAction(5) unequal, even though both hold groupId 5.
      if (other == null || this::class.java != other::class.java) return false

      other as TermAction

      if (groupId != other.groupId) return false

      return true
    }

    /**
     * The hash is the argument itself, so groupId 7 hashes to 7. Equal actions always share the
     * same id, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = groupId

    /**
     * The text names the destination and its value. For example, groupId 3 gives
     * "Term(groupId=3)".
     */
    override fun toString(): String = "Term(groupId=$groupId)"
  }

  private class AssetsAction(
    private val productId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.assets

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false

      other as AssetsAction

      if (productId != other.productId) return false

      return true
    }

    /**
     * Any two AssetsAction objects with the same productId give the same hash, matching the
     * equality check above.
     */
    override fun hashCode(): Int = productId

    override fun toString(): String = "Assets(productId=$productId)"
  }

  private class OpenUkCalculatorAction(
    private val groupId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openUkCalculator

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false

      other as OpenUkCalculatorAction

      if (groupId != other.groupId) return false

      return true
    }

    override fun hashCode(): Int = groupId

    override fun toString(): String = "OpenUkCalculator(groupId=$groupId)"
  }

  private class FaqAction(
    private val groupId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.faq

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false

      other as FaqAction

      if (groupId != other.groupId) return false

      return true
    }

    override fun hashCode(): Int = groupId

    override fun toString(): String = "Faq(groupId=$groupId)"
  }

  private class IndividualAccountAction(
    private val groupId: Int
  ) : NavDirections {
    /**
     * This action targets R.id.individual_account. Its Bundle holds only the "groupId" key, the
     * same as the Term, OpenUkCalculator and Faq actions.
     */
    override fun getActionId(): Int = R.id.individual_account

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class.java != other::class.java) return false

      other as IndividualAccountAction

      if (groupId != other.groupId) return false

      return true
    }

    override fun hashCode(): Int = groupId

    override fun toString(): String = "IndividualAccount(groupId=$groupId)"
  }
}
