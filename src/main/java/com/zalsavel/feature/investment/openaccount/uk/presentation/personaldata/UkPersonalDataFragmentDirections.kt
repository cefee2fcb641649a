/*
 * Builds the navigation actions leaving the personal data screen: each companion factory returns a
 * private NavDirections that pairs an action id with a Bundle of its arguments. The
 * "strategy_name" key matches the one UkPersonalDataFragmentArgs reads.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class UkPersonalDataFragmentDirections private constructor() {
  private data class ChangeData(
    public val strategyName: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.changeData

    @Suppress("NotNullRequiredBranch")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("strategy_name", this.strategyName)
        return result
      }
  }

  private data class DocsSign(
    public val packGuid: String,
    public val strategyName: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.docsSign

    @Suppress("NotNullRequiredBranch")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // "packGuid" is camel case while "strategy_name" is snake case, and the screen receiving
        // this action must read these exact keys.
        result.putString("packGuid", this.packGuid)
        result.putString("strategy_name", this.strategyName)
        return result
      }
  }

  public companion object {
    public fun changeData(strategyName: String): NavDirections = ChangeData(strategyName)

    public fun docsSign(packGuid: String, strategyName: String): NavDirections = DocsSign(packGuid,
        strategyName)
  }
}
