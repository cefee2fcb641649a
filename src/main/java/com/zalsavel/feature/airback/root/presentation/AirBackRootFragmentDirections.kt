/*
 * Builds the NavDirections that lead from the AirBack root to the details dialog and to the
 * reimburse fragment. The constructor is private, so the companion factories are the way in. Each
 * factory returns a private NavDirections holding its arguments, with a fixed action id and a
 * Bundle built on each getArguments call. Value-based equals and hashCode make two directions with
 * equal arguments compare equal.
 */
package com.zalsavel.feature.airback.root.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities
import java.io.Serializable

class AirBackRootFragmentDirections private constructor() {
  companion object {
    fun airBackDetailsDialog(entities: AirBackBalanceDetailsUiEntities): NavDirections =
        AirBackDetailsArgs(entities)

    fun airBackReimburseFragment(couponId: String, amount: String): NavDirections =
        AirBackReimburseArgs(couponId, amount)
  }

  private class AirBackDetailsArgs(
    private val entities: AirBackBalanceDetailsUiEntities
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.airBackDetailsDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Picks the Bundle storage from the class at runtime, trying Parcelable first and then
        // Serializable; if the class is neither, the call throws UnsupportedOperationException
        // instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(AirBackBalanceDetailsUiEntities::class.java)) {
          result.putParcelable("entities", this.entities as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AirBackBalanceDetailsUiEntities::class.java)) {
          result.putSerializable("entities", this.entities as Serializable)
        } else {
          throw UnsupportedOperationException(AirBackBalanceDetailsUiEntities::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality rests only on entities, so two instances with equal entities are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AirBackDetailsArgs) return false
      if (entities != other.entities) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return entities.hashCode()
    }

    override fun toString() = "AirBackDetailsDialog(entities=$entities)"
  }

  private class AirBackReimburseArgs(
    private val couponId: String,
    private val amount: String
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.airBackReimburseFragment

    /**
     * The destination must read the same two keys, couponId and amount.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        result.putString("amount", this.amount)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AirBackReimburseArgs) return false
      if (couponId != other.couponId) {
        return false
      }
      if (amount != other.amount) {
        return false
      }
      return true
    }

    /**
     * Combines the two hashes with multiplier 31; for example, hashes 5 and 7 give 31*5+7 = 162.
     */
    override fun hashCode(): Int {
      var result = couponId.hashCode()
      result = 31 * result + (amount.hashCode())
      return result
    }

    override fun toString() = "AirBackReimburseFragment(couponId=$couponId, amount=$amount)"
  }
}
