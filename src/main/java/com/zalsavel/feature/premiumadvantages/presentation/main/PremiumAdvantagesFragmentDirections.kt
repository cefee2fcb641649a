/*
 * Builds NavDirections for the four destinations this screen can open. It cannot be instantiated,
 * so callers use only the companion factories. Only the advantage-description action carries an
 * argument, its title under "title"; the other three are ActionOnlyNavDirections.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.premiumadvantages.R

class PremiumAdvantagesFragmentDirections private constructor() {
  private class PremiumAdvantageDescriptionAction(
    private val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.premium_advantage_description

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }

    /**
     * Equality uses only the title, so two description actions with the same title are equal, and
     * hashCode below agrees with this.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is PremiumAdvantageDescriptionAction) return false
      if (this.title != other.title) return false
      return true
    }

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String =
        "PremiumAdvantageDescription(title=${title})"
  }

  companion object {
    fun premiumAdvantageDescription(title: String): NavDirections =
        PremiumAdvantageDescriptionAction(title)

    /**
     * These destinations take no arguments, so a bare action id is enough.
     */
    fun premiumPersonalManager(): NavDirections =
        ActionOnlyNavDirections(R.id.premium_personal_manager)

    fun premiumStatusInfo(): NavDirections = ActionOnlyNavDirections(R.id.premium_status_info)

    fun premiumSupport(): NavDirections = ActionOnlyNavDirections(R.id.premium_support)
  }
}
