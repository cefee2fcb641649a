/*
 * Parcelable expandable info block holding sub-blocks, titled by plain text or a string resource,
 * and collapsed by default.
 */
package com.zalsavel.domain.entity.serviceinfo

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoBlock(
    val id: String,

    val title: String? = null,

    @StringRes
    val titleRes: Int? = null,

    val subBlocks: List<InfoSubBlock>,

    val isExpanded: Boolean = false,
) : Parcelable
