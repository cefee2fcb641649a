/*
 * Builds navigation directions out of the card selection dialog, to either the failed screen or
 * the success screen. The failed action carries no arguments. The success action packs a
 * CompensationResultUiEntity into a bundle under "result". The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationResultUiEntity
import java.io.Serializable

class SelectCompensationCardBottomSheetDialogFragmentDirections private constructor() {
    private data class ActionDialogToCompensationSuccessFragment(
        val result: CompensationResultUiEntity,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dialog_to_compensationSuccessFragment

        /**
         * The casts below run only after a runtime check that the class implements that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so an entity implementing both interfaces is stored
                // as a Parcelable. One implementing neither makes getArguments throw
                // UnsupportedOperationException when it is called.
                if (Parcelable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java)) {
                    result.putParcelable("result", this.result as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java)) {
                    result.putSerializable("result", this.result as Serializable)
                } else {
                    throw UnsupportedOperationException(CompensationResultUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionDialogToCompensationFailedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dialog_to_compensationFailedFragment)

        public fun actionDialogToCompensationSuccessFragment(result: CompensationResultUiEntity):
            NavDirections = ActionDialogToCompensationSuccessFragment(result)
    }
}
