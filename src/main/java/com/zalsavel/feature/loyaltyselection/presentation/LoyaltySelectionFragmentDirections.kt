/*
 * Builds the navigation directions that leave the loyalty selection screen: one to an
 * additional-info bottom sheet, one to a program-rules bottom sheet and one to a result screen.
 * Each direction pairs an action id from the navigation graph with a Bundle of its arguments. The
 * direction classes are private, so callers get them only through the companion factories. The
 * navigation controller then calls getActionId and getArguments on the returned NavDirections.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionResultUiEntity
import java.io.Serializable

class LoyaltySelectionFragmentDirections private constructor() {
  private data class ActionLoyaltySelectionFragmentToAdditionalInfoBottomSheetDialog(
    val additionalInfo: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loyaltySelectionFragment_to_additionalInfoBottomSheetDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key has to match the argument name the destination reads, or the sheet will not find
      // the value.
      result.putString("additional_info", this.additionalInfo)
      return result
    }
  }

  private data class ActionLoyaltySelectionFragmentToNewLoyaltyProgramRulesBottomSheetDialog(
    val message: String,
    val resultValue: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loyaltySelectionFragment_to_newLoyaltyProgramRulesBottomSheetDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("message", this.message)
      result.putString("result_value", this.resultValue)
      return result
    }
  }

  private data class LoyaltySelectionResult(
    val result: LoyaltySelectionResultUiEntity
  ) : NavDirections {
    /**
     * The id is resolved against the current navigation graph when navigating, so it must exist
     * there.
     */
    override fun getActionId(): Int = R.id.loyalty_selection_result

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class, not on the instance, so every call takes the same
      // branch; Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java)) {
        result.putParcelable("result", this.result as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java)) {
        result.putSerializable("result", this.result as Serializable)
      } else {
        // This is thrown only when getArguments runs, that is at navigation time, not when the
        // direction object is created.
        throw UnsupportedOperationException(LoyaltySelectionResultUiEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The outer class has a private constructor, so these functions are the only public entry
   * points.
   */
  companion object {
    fun actionLoyaltySelectionFragmentToAdditionalInfoBottomSheetDialog(additionalInfo: String):
        NavDirections = ActionLoyaltySelectionFragmentToAdditionalInfoBottomSheetDialog(additionalInfo)

    fun actionLoyaltySelectionFragmentToNewLoyaltyProgramRulesBottomSheetDialog(
      message: String,
      resultValue: String
    ): NavDirections = ActionLoyaltySelectionFragmentToNewLoyaltyProgramRulesBottomSheetDialog(message, resultValue)

    fun loyaltySelectionResult(result: LoyaltySelectionResultUiEntity): NavDirections =
        LoyaltySelectionResult(result)
  }
}
