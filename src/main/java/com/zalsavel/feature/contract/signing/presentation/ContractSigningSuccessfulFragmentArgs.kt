/*
 * Carries the contract id into the success fragment under the Bundle key "contractId". toBundle
 * writes that key, and fromBundle reads it back.
 */
package com.zalsavel.feature.contract.signing.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractSigningSuccessfulFragmentArgs(
    val contractId: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contractId", this.contractId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractSigningSuccessfulFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ContractSigningSuccessfulFragmentArgs::class.java.classLoader
            // A missing key and a stored null value both throw IllegalArgumentException, so the
            // returned args always hold a non-null id.
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return ContractSigningSuccessfulFragmentArgs(__contractId)
        }
    }
}
