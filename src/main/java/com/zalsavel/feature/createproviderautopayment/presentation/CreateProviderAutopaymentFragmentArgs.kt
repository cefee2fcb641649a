/*
 * Converts the arguments of the create-provider-autopayment screen between a typed value and an
 * Android Bundle, with each property stored under a key equal to its name. toBundle writes every
 * property, and fromBundle reads the same keys back. fromBundle throws IllegalArgumentException
 * when a key is absent or when a non-null property holds null. The back-navigation value is stored
 * as Parcelable or Serializable depending on which interface its class implements, so both
 * directions depend on that same type check.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

public data class CreateProviderAutopaymentFragmentArgs(
    public val providerId: String,
    public val providerName: String,
    public val providerIconUrl: String?,
    public val resultBackNavigation: MoneyOperationResultBackNavigation,
) : NavArgs {
    /**
     * providerIconUrl is written even when it is null, so the key is still present and fromBundle
     * accepts the null instead of reporting a missing argument.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("providerId", this.providerId)
        result.putString("providerName", this.providerName)
        result.putString("providerIconUrl", this.providerIconUrl)
        // The check uses the declared class, not the runtime instance. Parcelable is tested first,
        // so a class implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("resultBackNavigation",
                this.resultBackNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("resultBackNavigation",
                this.resultBackNavigation as Serializable)
        } else {
            // Reached only if the class implements neither interface, and that outcome is the same
            // for every call.
            throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateProviderAutopaymentFragmentArgs {
            // The class loader must be set before any read, so the Bundle can rebuild custom
            // classes such as the back-navigation value when it unparcels.
            bundle.classLoader = CreateProviderAutopaymentFragmentArgs::class.java.classLoader
            // Each required argument has two failures with distinct messages: a missing key
            // reports that the argument is missing, and a key holding null reports a null passed
            // for a non-null argument.
            val __providerId : String?
            if (bundle.containsKey("providerId")) {
                __providerId = bundle.getString("providerId")
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __providerName : String?
            if (bundle.containsKey("providerName")) {
                __providerName = bundle.getString("providerName")
                if (__providerName == null) {
                    throw IllegalArgumentException("Argument \"providerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerName\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other properties, this key must be present but its value may be null; it
            // is passed through unchecked.
            val __providerIconUrl : String?
            if (bundle.containsKey("providerIconUrl")) {
                __providerIconUrl = bundle.getString("providerIconUrl")
            } else {
                throw IllegalArgumentException("Required argument \"providerIconUrl\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // bundle.get returns the value whichever of putParcelable or putSerializable
                    // stored it, so this read need not repeat the branch used in toBundle.
                    __resultBackNavigation = bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                    if (__resultBackNavigation == null) {
                        throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultBackNavigation\" is missing and does not have an android:defaultValue")
            }
            return CreateProviderAutopaymentFragmentArgs(__providerId, __providerName, __providerIconUrl,
                    __resultBackNavigation)
        }
    }
}
