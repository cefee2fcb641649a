/*
 * Builds the navigation action from this screen to the OTP screen. The action puts the optional
 * OTP arguments into a bundle under "otpArgs", choosing parcelable or serializable storage by
 * checking the argument class at runtime. A null otpArgs is still written under the key.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import java.io.Serializable

class UkDocsSignFragmentDirections private constructor() {
    private data class OtpScreenAction(
        private val otpArgs: OtpScreenArgsUiEntity?
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.otpScreen
        }

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
                    putParcelable("otpArgs", this@OtpScreenAction.otpArgs)
                } else if (Serializable::class.java.isAssignableFrom(OtpScreenArgsUiEntity::class.java)) {
                    putSerializable("otpArgs", this@OtpScreenAction.otpArgs as Serializable?)
                } else {
                    // Reached only if the argument class implements neither interface; the
                    // exception is thrown when the arguments are requested, not when the action is
                    // created.
                    throw UnsupportedOperationException(
                        "${OtpScreenArgsUiEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

        override fun toString(): String = "OtpScreen(otpArgs=$otpArgs)"
    }

    companion object {
        fun otpScreen(otpArgs: OtpScreenArgsUiEntity?): NavDirections {
            return OtpScreenAction(otpArgs)
        }
    }
}
