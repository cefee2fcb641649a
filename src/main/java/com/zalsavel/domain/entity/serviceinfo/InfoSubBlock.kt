/*
 * Parcelable info sub-block whose title and text each come as plain text or a string resource, all
 * optional.
 */
package com.zalsavel.domain.entity.serviceinfo

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoSubBlock(
    val title: String? = null,
    @StringRes val titleRes: Int? = null,
    val text: String? = null,
    @StringRes val textRes: Int? = null,
) : Parcelable
