/*
 * Carries the single required ServiceInfo argument for the bottom sheet into and out of a Bundle
 * under the key "serviceInfo". toBundle picks putParcelable or putSerializable by checking at
 * runtime which interface ServiceInfo implements. fromBundle reads the value back and throws when
 * the key is absent, the value is null, or the type supports neither form. The two methods must
 * keep using the same key string.
 */
package com.zalsavel.feature.serviceinfo.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import java.io.Serializable

data class ServiceInfoBottomSheetFragmentArgs(
        val serviceInfo: ServiceInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceInfo::class.java)) {
            result.putParcelable("serviceInfo", this.serviceInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceInfo::class.java)) {
            result.putSerializable("serviceInfo", this.serviceInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInfoBottomSheetFragmentArgs {
            // The class loader is set so the Bundle can rebuild ServiceInfo from its parcel.
            bundle.classLoader = ServiceInfoBottomSheetFragmentArgs::class.java.classLoader
            var serviceInfo : ServiceInfo? = null
            if (bundle.containsKey("serviceInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceInfo::class.java) || Serializable::class.java.isAssignableFrom(ServiceInfo::class.java)) {
                    // The untyped get works for both storage forms, and the cast then restores the
                    // type.
                    serviceInfo = bundle.get("serviceInfo") as ServiceInfo?
                } else {
                    throw UnsupportedOperationException(ServiceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (serviceInfo == null) {
                    throw IllegalArgumentException("Argument \"serviceInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"serviceInfo\" is missing and does not have an android:defaultValue")
            }
            return ServiceInfoBottomSheetFragmentArgs(serviceInfo)
        }
    }
}
