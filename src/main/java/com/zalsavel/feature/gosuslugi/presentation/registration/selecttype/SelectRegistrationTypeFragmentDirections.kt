/*
 * Provides the navigation action from the type selection screen to the account screen, carrying
 * the chosen RegistrationType. Both constructors are private, so pushEsiaAccount is the only way
 * to build the action. It supplies the action id push_esia_account and a Bundle that holds the
 * type under registration_type.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import java.io.Serializable

internal class SelectRegistrationTypeFragmentDirections private constructor() {

    private data class PushEsiaAccountAction(
        val registrationType: RegistrationType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.push_esia_account

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type is stored as Parcelable if it implements that, otherwise as
                // Serializable; if RegistrationType is an enum, it is Serializable through
                // java.lang.Enum and takes the second branch unless it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registration_type", this.registrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registration_type", this.registrationType as Serializable)
                } else {
                    // Reached only when the type is neither, so the error appears when the
                    // arguments are read during navigation, not when the action is built.
                    throw UnsupportedOperationException(RegistrationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String = "PushEsiaAccount(registrationType=$registrationType)"
    }

    companion object {
        fun pushEsiaAccount(registrationType: RegistrationType): NavDirections =
            PushEsiaAccountAction(registrationType)
    }
}
