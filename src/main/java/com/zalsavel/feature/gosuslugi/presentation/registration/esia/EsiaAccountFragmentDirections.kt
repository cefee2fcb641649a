/*
 * Builds the navigation action from this screen to the registration result destination, with the
 * RegistrationType and a success flag as its arguments. Callers get only the NavDirections
 * interface from pushRegistrationResult. The navigation library reads getActionId and getArguments
 * when it navigates.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import java.io.Serializable

class EsiaAccountFragmentDirections private constructor() {
    private data class PushRegistrationResult(val registrationType: RegistrationType, val
            isSuccess: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.push_registration_result

        /**
         * Writes "registration_type" with the same key and Parcelable-first order as
         * EsiaAccountFragmentArgs, then "is_success". The type check throws before the flag is
         * written, so a failing type never yields a partial Bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                result.putParcelable("registration_type", this.registrationType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                result.putSerializable("registration_type", this.registrationType as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(RegistrationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("is_success", this.isSuccess)
            return result
        }
    }

    companion object {
        fun pushRegistrationResult(registrationType: RegistrationType, isSuccess: Boolean):
                NavDirections = PushRegistrationResult(registrationType, isSuccess)
    }
}
