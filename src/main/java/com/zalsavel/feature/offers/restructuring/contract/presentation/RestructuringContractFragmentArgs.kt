/*
 * Typed holder for the contract screen's four navigation arguments, converting them to and from a
 * Bundle under fixed keys. toBundle writes every field; fromBundle reads them back in the same key
 * order and throws IllegalArgumentException at the first key that is missing or holds a null
 * string, so a built instance always has all four values.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestructuringContractFragmentArgs(
    val declarationUrl: String,
    val contractUrl: String,
    val restructuringId: String,
    val isMortgage: Boolean
) : NavArgs {
    /**
     * Keys here must match those read in fromBundle, or a round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("declarationUrl", this.declarationUrl)
        result.putString("contractUrl", this.contractUrl)
        result.putString("restructuringId", this.restructuringId)
        result.putBoolean("isMortgage", this.isMortgage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestructuringContractFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels its contents with this
            // module's classes.
            bundle.classLoader = RestructuringContractFragmentArgs::class.java.classLoader
            // Each string key is checked twice, first for presence and then for a non-null value,
            // since getString returns null both for absent keys and for stored nulls.
            if (bundle.containsKey("declarationUrl")) {
                val declarationUrl = bundle.getString("declarationUrl")
                if (declarationUrl != null) {
                    if (bundle.containsKey("contractUrl")) {
                        val contractUrl = bundle.getString("contractUrl")
                        if (contractUrl != null) {
                            if (bundle.containsKey("restructuringId")) {
                                val restructuringId = bundle.getString("restructuringId")
                                if (restructuringId != null) {
                                    if (bundle.containsKey("isMortgage")) {
                                        // isMortgage needs only the presence check; getBoolean
                                        // returns a primitive, so the value can never be null.
                                        val isMortgage = bundle.getBoolean("isMortgage")
                                        return RestructuringContractFragmentArgs(declarationUrl, contractUrl, restructuringId, isMortgage)
                                    } else {
                                        // Example: a bundle holding only the three strings reaches
                                        // here and throws for isMortgage.
                                        throw IllegalArgumentException("Required argument \"isMortgage\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Argument \"restructuringId\" is marked as non-null but was passed a null value.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"restructuringId\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Argument \"contractUrl\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"contractUrl\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"declarationUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"declarationUrl\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
