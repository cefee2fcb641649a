/*
 * Carries the one required RegistrationType argument of a navigation destination and moves it to
 * and from an Android Bundle under the key "registration_type". toBundle picks the Bundle method
 * by checking at runtime whether RegistrationType is Parcelable or Serializable. fromBundle reads
 * the value back and throws if the key is absent or holds null.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import java.io.Serializable

data class EsiaAccountFragmentArgs(
    val registrationType: RegistrationType
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putParcelable("registration_type", this.registrationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putSerializable("registration_type", this.registrationType as Serializable?)
        } else {
            throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): EsiaAccountFragmentArgs {
            // Setting this class loader before any read lets the Bundle unmarshal a Parcelable
            // RegistrationType from this module's classes.
            bundle.classLoader = EsiaAccountFragmentArgs::class.java.classLoader
            val __registrationType : RegistrationType?
            if (bundle.containsKey("registration_type")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) || Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    __registrationType =
                        bundle.get("registration_type") as RegistrationType?
                } else {
                    throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from an
                // absent key.
                if (__registrationType == null) {
                    throw IllegalArgumentException("Argument \"registration_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registration_type\" is missing and does not have an android:defaultValue")
            }
            return EsiaAccountFragmentArgs(__registrationType)
        }
    }
}
