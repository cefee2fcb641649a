/*
 * Builds navigation targets from the worldwide transfer screen. The safety warning action carries
 * its text in a Bundle under safetyText, while country selection is an action with no arguments.
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.transferworldwide.R

class WorldwideTransferFragmentDirections private constructor() {
  private data class SafetyWarning(
    private val safetyText: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.safety_warning

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("safetyText", this.safetyText)
      return result
    }
  }

  companion object {
    fun safetyWarning(safetyText: String): NavDirections = SafetyWarning(safetyText)

    fun selectCountry(): NavDirections = ActionOnlyNavDirections(R.id.select_country)
  }
}
