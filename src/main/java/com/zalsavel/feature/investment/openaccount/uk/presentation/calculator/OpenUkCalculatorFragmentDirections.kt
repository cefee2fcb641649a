/*
 * Builds the two navigation actions that leave the calculator screen. Each companion factory wraps
 * its argument in a private NavDirections object that pairs a destination id with a Bundle the
 * target reads by key. The private constructor leaves these factories as the only way in.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import java.io.Serializable

public class OpenUkCalculatorFragmentDirections private constructor() {
  private data class PersonalData(
    public val strategyName: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.personal_data

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null strategyName is still stored, so the "strategy_name" key is present with a null
        // value.
        result.putString("strategy_name", this.strategyName)
        return result
      }
  }

  private data class MoreInfo(
    public val moreInfo: UkCalculatorMoreInfo,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.more_info

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is picked from UkCalculatorMoreInfo's declared class, not the instance.
        // Parcelable wins if the type implements both interfaces, Serializable is the fallback,
        // and a type with neither throws every time arguments are built.
        if (Parcelable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java)) {
          result.putParcelable("moreInfo", this.moreInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UkCalculatorMoreInfo::class.java)) {
          result.putSerializable("moreInfo", this.moreInfo as Serializable)
        } else {
          throw UnsupportedOperationException(UkCalculatorMoreInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The null default lets callers open personal data with no strategy name.
     */
    public fun personalData(strategyName: String? = null): NavDirections = PersonalData(strategyName)

    public fun moreInfo(moreInfo: UkCalculatorMoreInfo): NavDirections = MoreInfo(moreInfo)
  }
}
