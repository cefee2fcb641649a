/*
 * Parcelable model pairing a string-resource title with its info blocks, so it can be passed
 * through Android bundles.
 */
package com.zalsavel.domain.entity.serviceinfo

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceInfo(
    @StringRes val serviceTitleResId: Int,
    val blocks: List<InfoBlock>
) : Parcelable
