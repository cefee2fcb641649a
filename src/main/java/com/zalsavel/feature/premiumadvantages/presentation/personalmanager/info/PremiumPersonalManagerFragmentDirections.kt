/*
 * Builds navigation directions for the two actions out of the personal manager screen. Each
 * companion factory wraps its single string argument in a private data class that reports the
 * destination's action id and puts the argument into a Bundle under a fixed key.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalsavel.feature.premiumadvantages.R

public class PremiumPersonalManagerFragmentDirections private constructor() {
  /**
   * Because these are data classes, two directions with the same argument compare equal.
   */
  private data class ShowPhoneDialog(
    public val phoneNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.showPhoneDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  private data class PremiumPersonalManagerMap(
    public val officeId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.premiumPersonalManagerMap

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("officeId", this.officeId)
        return result
      }
  }

  public companion object {
    public fun showPhoneDialog(phoneNumber: String): NavDirections =
        ShowPhoneDialog(phoneNumber)

    public fun premiumPersonalManagerMap(officeId: String): NavDirections =
        PremiumPersonalManagerMap(officeId)
  }
}
