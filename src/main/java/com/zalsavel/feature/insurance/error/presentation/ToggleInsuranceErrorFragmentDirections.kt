/*
 * Builds the navigation action from the error screen to the success screen. toggleInsuranceSuccess
 * wraps its four values in a private NavDirections whose action id is R.id.toggleInsuranceSuccess.
 */
package com.zalsavel.feature.insurance.error.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.insurance.R

class ToggleInsuranceErrorFragmentDirections private constructor() {
  private data class ToggleInsuranceSuccess(
    val title: String,
    val description: String,
    val insuranceCode: String,
    val isActivation: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toggleInsuranceSuccess

    /**
     * Writes each value under its property name. contractId is not passed on; only the four
     * constructor values go into the bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("description", this.description)
      result.putString("insuranceCode", this.insuranceCode)
      result.putBoolean("isActivation", this.isActivation)
      return result
    }
  }

  companion object {
    fun toggleInsuranceSuccess(
      title: String,
      description: String,
      insuranceCode: String,
      isActivation: Boolean
    ): NavDirections = ToggleInsuranceSuccess(title, description, insuranceCode, isActivation)
  }
}
