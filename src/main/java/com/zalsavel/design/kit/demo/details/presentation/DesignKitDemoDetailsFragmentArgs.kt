/*
 * Carries one required DesignKitComponentInfo between navigation destinations by packing it into a
 * Bundle under the key "componentInfo" and reading it back. toBundle picks putParcelable or
 * putSerializable from which interface the class implements, and fromBundle reverses this,
 * rejecting a missing or null value. Both sides must use the same key string.
 */
package com.zalsavel.design.kit.demo.details.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import java.io.Serializable

data class DesignKitDemoDetailsFragmentArgs(
    val componentInfo: DesignKitComponentInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DesignKitComponentInfo::class.java)) {
            result.putParcelable("componentInfo", this.componentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DesignKitComponentInfo::class.java)) {
            result.putSerializable("componentInfo", this.componentInfo as Serializable)
        } else {
            // Reached only if DesignKitComponentInfo implements neither interface, so no Bundle is
            // returned.
            throw UnsupportedOperationException(
                    DesignKitComponentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DesignKitDemoDetailsFragmentArgs {
            // Sets the class loader so the bundle can recreate the stored app class when it is
            // unpacked.
            bundle.setClassLoader(DesignKitDemoDetailsFragmentArgs::class.java.classLoader)
            val __componentInfo : DesignKitComponentInfo?
            if (bundle.containsKey("componentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(DesignKitComponentInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(DesignKitComponentInfo::class.java)) {
                    // bundle.get returns whatever object was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __componentInfo = bundle.get("componentInfo") as DesignKitComponentInfo?
                } else {
                    throw UnsupportedOperationException(
                            DesignKitComponentInfo::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key below.
                if (__componentInfo == null) {
                    throw IllegalArgumentException("Argument \"componentInfo\" is marked as non-null" +
                            " but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"componentInfo\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return DesignKitDemoDetailsFragmentArgs(__componentInfo)
        }
    }
}
