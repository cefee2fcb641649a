/*
 * Carries the session id and imprint strings into the PIN screen and converts them to and from a
 * Bundle; both are required and non-null.
 */
package com.zalsavel.feature.registration.createpin.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePinFragmentArgs(
    val sessionId: String,
    val imprint: String
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads, or the round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("session_id", this.sessionId)
        result.putString("imprint", this.imprint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePinFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = CreatePinFragmentArgs::class.java.classLoader
            val __sessionId : String?
            if (bundle.containsKey("session_id")) {
                __sessionId = bundle.getString("session_id")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"session_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue")
            }
            val __imprint : String?
            if (bundle.containsKey("imprint")) {
                __imprint = bundle.getString("imprint")
                if (__imprint == null) {
                    throw IllegalArgumentException("Argument \"imprint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imprint\" is missing and does not have an android:defaultValue")
            }
            return CreatePinFragmentArgs(__sessionId, __imprint)
        }
    }
}
