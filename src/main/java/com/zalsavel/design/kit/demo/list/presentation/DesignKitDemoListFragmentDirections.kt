/*
 * Builds the navigation action to the details destination. It puts the selected component in a
 * Bundle under the "componentInfo" key, as a Parcelable or a Serializable, chosen by a runtime
 * type check.
 */
package com.zalsavel.design.kit.demo.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import java.io.Serializable

/**
 * The constructor is private, so actions come only from details().
 */
class DesignKitDemoListFragmentDirections private constructor() {
    private data class DetailsAction(private val componentInfo: DesignKitComponentInfo) :
        NavDirections {
        override fun getActionId(): Int = R.id.details

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both goes into the bundle as a
            // parcel.
            if (Parcelable::class.java.isAssignableFrom(
                    DesignKitComponentInfo::class.java
                )
            ) {
                result.putParcelable("componentInfo", this.componentInfo as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(
                    DesignKitComponentInfo::class.java
                )
            ) {
                // An enum that is not Parcelable lands here, since every enum is Serializable, so
                // the throw below is never reached for it.
                result.putSerializable("componentInfo", this.componentInfo as Serializable)
            } else {
                throw UnsupportedOperationException("${DesignKitComponentInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString(): String = "Details(componentInfo=$componentInfo)"
    }

    companion object {
        fun details(componentInfo: DesignKitComponentInfo): NavDirections =
            DetailsAction(componentInfo)
    }
}
