/*
 * Rebuilds a DesignKitComponentInfo from a parcel by reading its constant name as a string.
 */
package com.zalsavel.design.kit.demo.common

import android.os.Parcel
import android.os.Parcelable

/**
 * @see [DesignKitComponentInfo]
 */
internal class DesignKitComponentInfoCreator : Parcelable.Creator<DesignKitComponentInfo> {

    /**
     * Throws if the string read is null or matches no constant.
     */
    override fun createFromParcel(source: Parcel) =
        DesignKitComponentInfo.valueOf(source.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<DesignKitComponentInfo>(size)
}
