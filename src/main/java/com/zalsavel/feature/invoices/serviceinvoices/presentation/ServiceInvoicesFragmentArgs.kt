/*
 * Carries the service id and name for the invoices screen and converts them to and from a Bundle.
 * toBundle and fromBundle use the same keys, serviceId and serviceName. fromBundle throws instead
 * of using defaults.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ServiceInvoicesFragmentArgs(
    val serviceId: Long,
    val serviceName: String,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads, or a round trip fails with a missing
        // argument.
        result.putLong("serviceId", this.serviceId)
        result.putString("serviceName", this.serviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInvoicesFragmentArgs {
            // The class loader is set before any read, so the bundle's contents unpack with this
            // class's loader.
            bundle.setClassLoader(ServiceInvoicesFragmentArgs::class.java.classLoader)
            val __serviceId : Long
            // A missing id is rejected here. Otherwise getLong would silently return 0.
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getLong("serviceId")
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val __serviceName : String?
            if (bundle.containsKey("serviceName")) {
                __serviceName = bundle.getString("serviceName")
                // getString can return null even when the key is present, so a stored null is
                // rejected separately from a missing key.
                if (__serviceName == null) {
                    throw IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue")
            }
            return ServiceInvoicesFragmentArgs(__serviceId, __serviceName)
        }
    }
}
